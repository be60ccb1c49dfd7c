/*
 * Maps cloud_acct_bg_list: one row per cid, with an int type that says which list the cid is on.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 点播cid黑灰名单: a cid on the list is black (TYPE_BLACK) or grey.
 */
@Entity
@Table(name = "cloud_acct_bg_list")
public class CloudAcctBgDdo implements Serializable {

	/**
	 * The DAOs of both the cid list and the package list filter on TYPE_BLACK.
	 */
	public static final int TYPE_BLACK = 1;
	public static final int TYPE_GREY = 2;

	/**
	 * cid is the key, so a cid cannot be both black and grey.
	 */
	@Id
	@Column(name = "cid")
	private long cid;

	@Column(name = "type")
	private int type;

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
