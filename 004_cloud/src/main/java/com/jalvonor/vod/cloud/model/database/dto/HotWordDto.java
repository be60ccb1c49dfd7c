/*
 * Plain mutable carrier for one hot-word record: id, language, keyword, weight, URL, device type
 * and the last modifying user and time. No setter checks its value.
 */
package com.jalvonor.vod.cloud.model.database.dto;

public class HotWordDto {
	
	private long    id;
	private String  language;
	private String  keyword;
	private Integer weight;
	private String  url;
	private Integer deviceType;
	private String  lastModifyUser;
	/**
	 * The time is stored as a string, so its format is whatever the caller supplies.
	 */
	private String  lastModifyTime;
	
	/**
	 * Only the last-modify fields get defaults (empty strings); id starts at 0 and the other
	 * references, including the boxed weight and deviceType, stay null until set.
	 */
	public HotWordDto() {
		
		this.lastModifyUser = "";
		this.lastModifyTime = "";
		
	}

	public long getId() {
		return id;
	}

	public String getLanguage() {
		return language;
	}

	public String getKeyword() {
		return keyword;
	}


	public Integer getWeight() {
		return weight;
	}

	public String getUrl() {
		return url;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public String getLastModifyUser() {
		return lastModifyUser;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}	
}
