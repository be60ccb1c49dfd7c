package com.jalvonor.vod.cloud.model.database.ddo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 云存储套餐黑灰名单 (the rows behind the API's CloudPkgBgList): a package on the list is black
 * (CloudAcctBgDdo.TYPE_BLACK) or grey.
 */
@Entity
@Table(name = "cloud_pkg_bg_list")
public class CloudPkgBgDdo implements Serializable {

	@Id
	@Column(name = "pkg_id")
	private long pkgId;

	@Column(name = "type")
	private int type;

	public long getPkgId() {
		return pkgId;
	}

	public void setPkgId(long pkgId) {
		this.pkgId = pkgId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
