/*
 * Deprecated plain bean holding one UI configuration entry: a version string, key, value, a min
 * and max number, an app id and two int settings. It has pass-through accessors and no persistence
 * annotations.
 */
package com.jalvonor.vod.meta.model.database.ddo.ui;

import com.jalvonor.vod.common.database.model.AbstractLMI;

@Deprecated
public class UIConfgDdo extends AbstractLMI {
	private static final long serialVersionUID = 838807735434163529L;
	
	private String uiVer;

	private String uiKey;

	private String uiVal;

	private long minVer;

	private long maxVer;

	private String appId;

	/**
	 * This is stored as an int rather than a boolean, so any int can be set, not only 0 or 1.
	 */
	private int uiOnlyInAdmin;
	
	private int showSeq;

	public String getUiVer() {
		return uiVer;
	}

	public void setUiVer(String uiVer) {
		this.uiVer = uiVer;
	}

	public String getUiKey() {
		return uiKey;
	}

	public void setUiKey(String uiKey) {
		this.uiKey = uiKey;
	}

	public String getUiVal() {
		return uiVal;
	}

	public void setUiVal(String uiVal) {
		this.uiVal = uiVal;
	}

	public long getMinVer() {
		return minVer;
	}

	public void setMinVer(long minVer) {
		this.minVer = minVer;
	}

	public long getMaxVer() {
		return maxVer;
	}

	public void setMaxVer(long maxVer) {
		this.maxVer = maxVer;
	}

	public int getUiOnlyInAdmin() {
		return uiOnlyInAdmin;
	}

	public void setUiOnlyInAdmin(int uiOnlyInAdmin) {
		this.uiOnlyInAdmin = uiOnlyInAdmin;
	}

	public int getShowSeq() {
		return showSeq;
	}

	public void setShowSeq(int showSeq) {
		this.showSeq = showSeq;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * This returns a constant empty string unrelated to any field, just as getSortNo below returns
	 * a constant 0.
	 */
	public String getName() {
		return "";
	}

	public int getSortNo() {
		return 0;
	}
}
