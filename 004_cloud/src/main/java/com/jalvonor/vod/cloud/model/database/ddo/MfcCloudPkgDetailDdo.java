/*
 * JPA entity for mfc_cloud_pkg_detail, with one row per cloud package id and cid that carries the
 * cloud-drive account's site, user name, login key, login type and alias. Both pkgId and cid are
 * marked @Id, so the pair identifies a row. Separate indexes on acct_site and acct_user_name serve
 * lookups by account. The accessors only copy fields; the remaining columns are inherited from
 * TenantAbstractLMI.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * Mfc中云盘包
 *
 */
@Entity
@Table(name = "mfc_cloud_pkg_detail"
        ,indexes = {
        @Index(name="i_mfc_cloud_pkg_detail_acct_site", columnList="acct_site")
        ,@Index(name="i_mfc_cloud_pkg_detail_acct_user_name", columnList="acct_user_name")
})
public class MfcCloudPkgDetailDdo extends TenantAbstractLMI {

	// 云盘包id
	@Id
	@Column(name="pkg_id")
	private long pkgId = 0;

	// This is the second key part next to pkgId. Both default to 0, so an object whose keys were
	// never set reads as the pair (0, 0).
	@Id
	@Column(name="cid")
	private long cid = 0;

	// 网盘名字
	@Column(name="acct_site")
	private String acctSite;

	// 云盘账号
	@Column(name="acct_user_name")
	private String acctUserName;

	// 云盘登录key
	@Column(name="acct_login_key")
	private String acctLoginKey;

	// 云盘登录类型
	@Column(name="acct_login_type")
	private int acctLoginType;

	// 云盘账户名
	@Column(name="acct_alias")
	private String acctAlias;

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

	// The field is a plain int, so an unset login type reads as 0 rather than null.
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
