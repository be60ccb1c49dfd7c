/*
 * JPA entity for vms_filter_country, cached with nonstrict read-write. It adds a country code, an
 * area code, a weight and a filter flag to the id and name inherited from AbstractIdName.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.common;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractIdName;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.NaturalId;

@Entity
@Table(name = "vms_filter_country")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class FilterCountry extends AbstractIdName {

	private static final long serialVersionUID = -1776035255985260069L;
	
	/**
	 * As a Hibernate natural id, code can be used for lookups besides the primary key, and
	 * Hibernate treats it as immutable by default.
	 */
	@NaturalId
	@Column(name = "code")
	protected String code;
	
	/**
	 * The underscored field name makes the property and accessor names area_code and getArea_code.
	 */
	@Column(name = "area_code")
	protected String area_code;
	
	/**
	 * The column default only affects generated DDL; in Java an unset int is already 0.
	 */
	@Column(name = "weight", columnDefinition = "int default 0")
	protected int weight;
	
	@Column(name = "filter", columnDefinition = "int default 0")
	private int filter;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getArea_code() {
		return area_code;
	}

	public void setArea_code(String area_code) {
		this.area_code = area_code;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getFilter() {
		return filter;
	}

	public void setFilter(int filter) {
		this.filter = filter;
	}

}
