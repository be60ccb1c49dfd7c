/*
 * JPA entity for mfc_user_cloud_pkg, linking an account to a package with an expiry time. The
 * accountId and pkgId fields together are the @Id columns, and each one is indexed separately.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "mfc_user_cloud_pkg", indexes={
        @Index(name="i_mfc_user_cloud_pkg_account_id", columnList="account_id"),
        @Index(name="i_mfc_user_cloud_pkg_pkg_id", columnList="pkg_id")

})
public class MfcUserCloudPkgDdo extends TenantAbstractLMI {

	 @Id
	 @Column(name="account_id")
	 private Long accountId;

	 @Id
	 @Column(name="pkg_id")
	 private Long pkgId;
 
	 // Starts at 0L on new objects, but the Long type still lets setExpiredTime store null.
	 @Column(name="expired_time")
	 private Long expiredTime = 0L;
 
	 public Long getAccountId() {
		 return accountId;
	 }

	 public void setAccountId(Long accountId) {
		 this.accountId = accountId;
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
