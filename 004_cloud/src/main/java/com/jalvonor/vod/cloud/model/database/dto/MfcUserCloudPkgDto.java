/*
 * Bundles a user's package record with a package record and that package's detail records, so one
 * object carries the user link, the package and its details.
 */
package com.jalvonor.vod.cloud.model.database.dto;

import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;

import java.util.List;

public class MfcUserCloudPkgDto {

	/**
	 * None of the three fields has a default; each stays null until its setter runs, and the
	 * detail list is held by reference, so changes the caller makes to it show through the getter.
	 */
	private MfcUserCloudPkgDdo mfcUserCloudPkg;
	
	private MfcCloudPkgDdo mfcCloudPkg;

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

	public MfcUserCloudPkgDdo getMfcUserCloudPkg() {
		return mfcUserCloudPkg;
	}

	public void setMfcUserCloudPkg(MfcUserCloudPkgDdo mfcUserCloudPkg) {
		this.mfcUserCloudPkg = mfcUserCloudPkg;
	}
	
}
