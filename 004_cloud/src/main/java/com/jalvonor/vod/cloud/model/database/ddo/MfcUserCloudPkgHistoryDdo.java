/*
 * JPA entity for mfc_user_cloud_pkg_history, which repeats the account, package and expiry columns
 * of mfc_user_cloud_pkg and adds a history_time value. Because accountId and pkgId are the @Id
 * columns, the table keeps at most one row per account and package pair.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "mfc_user_cloud_pkg_history", indexes={
        @Index(name="i_mfc_user_cloud_pkg_history_account_id", columnList="account_id"),
        @Index(name="i_mfc_user_cloud_pkg_history_pkg_id", columnList="pkg_id")

})
public class MfcUserCloudPkgHistoryDdo extends TenantAbstractLMI {

	 @Id
	 @Column(name="account_id")
	 private Long accountId;

	 @Id
	 @Column(name="pkg_id")
	 private Long pkgId;

	 @Column(name="expired_time")
	 private Long expiredTime = 0L;

	 // Defaults to 0L like expiredTime; both fields are boxed, so a caller can still set null.
	 @Column(name="history_time")
	 private Long historyTime = 0L;

	 public Long getAccountId() {
		 return accountId;
	 }

	 public void setAccountId(Long accountId) {
		 this.accountId = accountId;
	 }

	public Long getHistoryTime() {
		return historyTime;
	 }
 
	 public void setHistoryTime(Long historyTime) {
		this.historyTime = historyTime;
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
