/*
 * Mutable bean grouping an account id, an int trial value, a module name and UserLimitInfo
 * entries, filled by constructor or setters.
 */
package com.jalvonor.vod.common.web.request;

import com.jalvonor.mfc.igniteApi.multiDevice.UserLimitInfo;

import java.util.List;

public class OnlineLimitArgs {

	private Long accountId;
	/**
	 * The default 0 holds only with the no-arg constructor.
	 */
	private int trial = 0;
	private String moduleName;
	
	private List<UserLimitInfo> limitInfos;
	
	

	/**
	 * Leaves accountId, moduleName and limitInfos null, trial at 0.
	 */
	public OnlineLimitArgs(){}
	
	public OnlineLimitArgs(Long accountId, int trial, String moduleName,
			List<UserLimitInfo> limitInfos) {
		super();
		this.accountId = accountId;
		this.trial = trial;
		this.moduleName = moduleName;
		this.limitInfos = limitInfos;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public int getTrial() {
		return trial;
	}

	public void setTrial(int trial) {
		this.trial = trial;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public List<UserLimitInfo> getLimitInfos() {
		return limitInfos;
	}

	/**
	 * Stores the caller's list itself, so later edits to it show here.
	 */
	public void setLimitInfos(List<UserLimitInfo> limitInfos) {
		this.limitInfos = limitInfos;
	}

	
}
