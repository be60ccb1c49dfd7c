/*
 * Mutable package record with id, name, count and refresh time, built on AbstractPrintable. The id
 * and count start at zero and the name starts empty.
 */
package com.jalvonor.vod.api.model.cloud;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class CloudPkgDo  extends AbstractPrintable {
	
	private long pkgId = 0;
	
	private String pkgName = "";
	
	private int cloudCount = 0;

	/**
	 * Boxed, unlike the primitive id and count, so setRefreshTime can store null even though the
	 * field starts at 0.
	 */
	private Long refreshTime = 0l;

	public long getPkgId() {
		return pkgId;
	}

	public void setPkgId(long pkgId) {
		this.pkgId = pkgId;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public int getCloudCount() {
		return cloudCount;
	}

	public void setCloudCount(int cloudCount) {
		this.cloudCount = cloudCount;
	}

	public Long getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(Long refreshTime) {
		this.refreshTime = refreshTime;
	}
	
}
