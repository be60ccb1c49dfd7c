/*
 * Pairs one package record with its list of detail records, so a package and its details travel
 * together as a single object.
 */
package com.jalvonor.vod.cloud.model.database.dto;

import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;

import java.util.List;

public class MfcCloudPkgDto {

	private MfcCloudPkgDdo mfcCloudPkg;

	/**
	 * No list is created by default, so this is null until set, and the setter keeps the caller's
	 * list instance.
	 */
	private List<MfcCloudPkgDetailDdo> mfcCloudPkgDetails;

	public MfcCloudPkgDdo getMfcCloudPkg() {
		return mfcCloudPkg;
	}

	public void setMfcCloudPkg(MfcCloudPkgDdo mfcCloudPkg) {
		this.mfcCloudPkg = mfcCloudPkg;
	}

	public List<MfcCloudPkgDetailDdo> getMfcCloudPkgDetails() {
		return mfcCloudPkgDetails;
	}

	public void setMfcCloudPkgDetails(List<MfcCloudPkgDetailDdo> mfcCloudPkgDetails) {
		this.mfcCloudPkgDetails = mfcCloudPkgDetails;
	}


	
}
