/*
 * JPA entity for the mfc_vendor_cloud table, linking a vendor to a cloud. The composite key is
 * vendor_id plus cid, so one vendor can hold several clouds but each pair appears once. The index
 * on vendor_id and status supports lookups of a vendor's clouds filtered by status. The class
 * extends AbstractLMI directly, so unlike VendorCloudPkgDdo it has no vod_vno or vod_brand
 * columns. Accessors only copy values.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 
 *	服务商私有云
 */
@Entity
@Table(name = "mfc_vendor_cloud" , indexes =
        {
                @Index(name="index_vendor_cloud", columnList = "vendor_id,status")
        })
public class VendorCloudDdo extends AbstractLMI {

	private static final long serialVersionUID = -722518920059221622L;

	// Both key fields are primitive and assigned by the caller, so they read 0 until set.
	@Id
	@Column(name = "vendor_id")
	private long vendorId;
	
	@Id
	@Column(name = "cid")
	private long cid;
	
	@Column(name = "alias")
	private String alias;
	
	@Column(name = "status")
	private int status;
	
	@Column(name = "props")
	private int props;
	
	@Column(name = "remark")
	private String remark;

	public long getVendorId() {
		return vendorId;
	}

	public void setVendorId(long vendorId) {
		this.vendorId = vendorId;
	}

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getProps() {
		return props;
	}

	public void setProps(int props) {
		this.props = props;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
