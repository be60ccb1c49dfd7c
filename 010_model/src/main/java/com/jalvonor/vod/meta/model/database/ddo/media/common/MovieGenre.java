/*
 * JPA entity for vms_movie_genre, cached with nonstrict read-write, adding a filter value and a
 * display order to AbstractIdName's id and name.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.common;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractIdName;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "vms_movie_genre")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class MovieGenre extends AbstractIdName {
	
	private static final long serialVersionUID = 950703226775799002L;
	
	@Column(name = "filter", columnDefinition = "bigint default 0")
	private int filter;
	
	/**
	 * The column definition, including its inline COMMENT, is passed through to the database's DDL
	 * as written.
	 */
	@Column(name = "show_seq",columnDefinition = "int(11) default 0 COMMENT 'order'")
	private int showSeq;

	public int getFilter() {
		return filter;
	}

	public void setFilter(int filter) {
		this.filter = filter;
	}

	/**
	 * Equality and hashing defer wholly to AbstractIdName, so filter and showSeq never take part
	 * in comparisons.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public int getShowSeq() {
		return showSeq;
	}

	public void setShowSeq(int showSeq) {
		this.showSeq = showSeq;
	}
	
}
