package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mfc中云盘套餐; its cids are the rows of mfc_cloud_pkg_detail with this pkg_id.
 */
@Entity
@Table(name = "mfc_cloud_pkg")
public class MfcCloudPkgDdo extends TenantAbstractLMI {

	// 云盘套餐id
	@Id
	@Column(name = "id")
	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
