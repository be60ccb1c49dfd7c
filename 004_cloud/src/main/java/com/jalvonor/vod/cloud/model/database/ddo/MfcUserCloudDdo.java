/*
 * JPA entity for mfc_user_cloud, linking an account to a cid with an account type, alias, package
 * id and expiry time. The accountId and cid fields are both marked @Id, and each has its own index
 * for lookups from either side.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "mfc_user_cloud", indexes={
        @Index(name="i_mfc_user_cloud_account_id", columnList="account_id"),
        @Index(name="i_mfc_user_cloud_cid", columnList="cid")

})
public class MfcUserCloudDdo extends TenantAbstractLMI {

	 @Id
	 @Column(name="account_id")
	 private Long accountId;

	 @Id
	 @Column(name="cid")
	 private Long cid;
 
	 @Column(name="acct_type")
	 private int acctType;
	 
	 // Defaults to an empty string rather than null; the column holds up to 128 characters.
	 @Column(name="acct_alias", length=128)
	 private String acctAlias = "";

	 // Boxed with no default, so it stays null unless it is set.
	 @Column(name="pkg_id")
	 private Long pkgId;
 
	 // Starts at 0L on new objects, but because it is a Long, a caller can still store null here.
	 @Column(name="expired_time")
	 private Long expiredTime = 0L;
 
	 public Long getAccountId() {
		 return accountId;
	 }

	 public void setAccountId(Long accountId) {
		 this.accountId = accountId;
	 }

	 public Long getCid() {
		 return cid;
	 }

	 public void setCid(Long cid) {
		 this.cid = cid;
	 }
 
	public int getAcctType() {
		return acctType;
	}
 
	public void setAcctType(int acctType) {
		this.acctType = acctType;
	}
 
	public String getAcctAlias() {
		return acctAlias;
	}
 
	public void setAcctAlias(String acctAlias) {
		this.acctAlias = acctAlias;
	}
 
	public Long getPkgId() {
		return pkgId;
	}
 
	public void setPkgId(Long pkgId) {
		this.pkgId = pkgId;
	}
 
	public Long getExpiredTime() {
		return expiredTime;
	}
 
	public void setExpiredTime(Long expiredTime) {
		this.expiredTime = expiredTime;
	}

 }
