/*
 * JPA entity for mfc_cloud_pkg_detail_export, holding exported package details: package id, cid,
 * account site, user name, login key, share key, login type and alias. Unlike the detail entity,
 * its @Id columns are pkgId, acctSite and acctUserName, so a single package can hold one row per
 * cloud-drive account. The cid is an ordinary indexed column here. Separate indexes on cid,
 * acct_site and acct_user_name support lookups by each of them. The accessors only copy fields.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 存储导出的云盘包明细
 *
 */
@Entity
@Table(name = "mfc_cloud_pkg_detail_export", indexes = {
        @Index(name="i_mfc_cloud_pkg_detail_export_cid", columnList="cid")
        ,@Index(name="i_mfc_cloud_pkg_detail_export_acct_site", columnList="acct_site")
        ,@Index(name="i_mfc_cloud_pkg_detail_export_acct_user_name", columnList="acct_user_name")
    }
)
public class MfcCloudPkgDetailExportDdo extends TenantAbstractLMI {

	// 云盘包id
	@Id
	@Column(name="pkg_id")
	private long pkgId = 0;

	// Not part of the key, so several rows may carry the same cid; the
	// i_mfc_cloud_pkg_detail_export_cid index serves lookups by it.
	@Column(name="cid")
	private long cid = 0;

	// 网盘名字
	@Id
	@Column(name="acct_site")
	private String acctSite;

	// 云盘账户名
	@Id
	@Column(name="acct_user_name")
	private String acctUserName;

	// 云盘登录key
	@Column(name="acct_login_key")
	private String acctLoginKey;

	// 网盘的分享key
	@Column(name="share_key")
	private String shareKey;

	// 云盘登录类型
	@Column(name="acct_login_type")
	private int acctLoginType;

	// 云盘账户名
	@Column(name="acct_alias")
	private String acctAlias;


	// The shareKey field has no default, so this returns null until setShareKey has been called.
	public String getShareKey() {
		return shareKey;
	}

	public void setShareKey(String shareKey) {
		this.shareKey = shareKey;
	}

	public String getAcctSite() {
		return acctSite;
	}

	public void setAcctSite(String acctSite) {
		this.acctSite = acctSite;
	}

	public String getAcctUserName() {
		return acctUserName;
	}

	public void setAcctUserName(String acctUserName) {
		this.acctUserName = acctUserName;
	}

	public String getAcctAlias() {
		return acctAlias;
	}

	public void setAcctAlias(String acctAlias) {
		this.acctAlias = acctAlias;
	}

	public long getPkgId() {
		return pkgId;
	}

	public void setPkgId(long pkgId) {
		this.pkgId = pkgId;
	}

	public String getAcctLoginKey() {
		return acctLoginKey;
	}

	public void setAcctLoginKey(String acctLoginKey) {
		this.acctLoginKey = acctLoginKey;
	}

	// The field is a plain int, so an unset login type reads as 0.
	public int getAcctLoginType() {
		return acctLoginType;
	}

	public void setAcctLoginType(int acctLoginType) {
		this.acctLoginType = acctLoginType;
	}

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}
}
