/*
 * Mutable node holding an integer type code, an account object and a package object. The type
 * starts at zero and both references start null until set. The fields are protected so subclasses
 * can read them directly.
 */
package com.jalvonor.vod.api.model.cloud;

public class CloudNodeDo {

	protected int nodeType = 0;

	protected CloudAcctDo cloudAcct;

	protected CloudPkgDo cloudPkg;

	public int getNodeType() {
		return nodeType;
	}

	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
	}

	public CloudAcctDo getCloudAcct() {
		return cloudAcct;
	}

	public void setCloudAcct(CloudAcctDo cloudAcct) {
		this.cloudAcct = cloudAcct;
	}

	public CloudPkgDo getCloudPkg() {
		return cloudPkg;
	}

	public void setCloudPkg(CloudPkgDo cloudPkg) {
		this.cloudPkg = cloudPkg;
	}
	
}
