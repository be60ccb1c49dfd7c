/*
 * Joins a user-cloud record and a cloud-account record in one object; both start null and the
 * getters return whatever was last set.
 */
package com.jalvonor.vod.cloud.model.database.dto;

import com.jalvonor.vod.cloud.model.database.ddo.CloudAcctDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;

public class UserAcctDto {
	private MfcUserCloudDdo userCloud;
	private CloudAcctDdo cloudAcct;
	public CloudAcctDdo getCloudAcct() {
		return cloudAcct;
	}
	public void setCloudAcct(CloudAcctDdo cloudAcct) {
		this.cloudAcct = cloudAcct;
	}
	public MfcUserCloudDdo getUserCloud() {
		return userCloud;
	}
	public void setUserCloud(MfcUserCloudDdo userCloud) {
		this.userCloud = userCloud;
	}
	
}
