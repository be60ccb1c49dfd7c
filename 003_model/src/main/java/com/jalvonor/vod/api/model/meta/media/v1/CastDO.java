/*
 * Groups the people credited on a media item into directors, writers and actors, each a list of
 * PersonBaseDO that starts empty.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.meta.person.v1.PersonBaseDO;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体Cast信息
 */
public class CastDO extends AbstractPrintable {

	/**
	 * Lists keep the given order and allow the same person twice; setters store the caller's list
	 * itself, not a copy.
	 */
	private List<PersonBaseDO> directors = new ArrayList<PersonBaseDO>();
	private List<PersonBaseDO> writers = new ArrayList<PersonBaseDO>();
	private List<PersonBaseDO> actors = new ArrayList<PersonBaseDO>();

	public List<PersonBaseDO> getDirectors() {
		return directors;
	}

	public void setDirectors(List<PersonBaseDO> directors) {
		this.directors = directors;
	}

	public List<PersonBaseDO> getWriters() {
		return writers;
	}

	public void setWriters(List<PersonBaseDO> writers) {
		this.writers = writers;
	}

	public List<PersonBaseDO> getActors() {
		return actors;
	}

	public void setActors(List<PersonBaseDO> actor) {
		this.actors = actor;
	}

}
