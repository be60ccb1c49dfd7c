/*
 * JPA entity for the mfc_vendor_cloud_pkg table, listing the packages a vendor can offer. Its
 * composite key is vendor_id plus pkg_id, alongside status and remark. The vod_vno and vod_brand
 * columns come from TenantAbstractLMI, and the index on vendor_id serves lookups of one vendor's
 * packages.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 
 *	服务商可办理套餐
 */
@Entity
@Table(name = "mfc_vendor_cloud_pkg" , indexes =
        {
                @Index(name="index_vendor_cloud_pkg", columnList = "vendor_id")
        })
public class VendorCloudPkgDdo extends TenantAbstractLMI {

	private static final long serialVersionUID = -722518920059221622L;

	// Assigned by the caller and primitive, so an unset key reads 0; vendorId and pkgId must both
	// be filled in before saving.
	@Id
	@Column(name = "vendor_id")
	private long vendorId;
	
	@Id
	@Column(name = "pkg_id")
	private long pkgId;
	
	@Column(name = "status")
	private int status;
	
	@Column(name = "remark")
	private String remark;

	public long getVendorId() {
		return vendorId;
	}

	public void setVendorId(long vendorId) {
		this.vendorId = vendorId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public long getPkgId() {
		return pkgId;
	}

	public void setPkgId(long pkgId) {
		this.pkgId = pkgId;
	}

}
