/*
 * Carries the genre and country names used as filter criteria, each kept in an insertion-ordered
 * set of CommonName.
 */
package com.jalvonor.vod.api.model.filter;

import com.jalvonor.vod.api.model.common.CommonName;

import java.util.LinkedHashSet;
import java.util.Set;

public class  FilterCriteriaDo{
	/**
	 * LinkedHashSet keeps one copy of equal names, as CommonName defines equality, and keeps
	 * insertion order; each setter replaces the whole set.
	 */
	private Set<CommonName> genres  = new LinkedHashSet<CommonName>();
	private Set<CommonName> countries = new LinkedHashSet<CommonName>();

	public Set<CommonName> getGenres() {
		return genres;
	}

	public void setGenres(Set<CommonName> genres) {
		this.genres = genres;
	}

	public Set<CommonName> getCountries() {
		return countries;
	}

	public void setCountries(Set<CommonName> countries) {
		this.countries = countries;
	}
}
