/*
 * Mapped superclass with the columns shared by the account and device package tables. The three
 * @Id fields account_id, account_type and pkg_id form a composite key, and expired_time sits
 * beside them. Each subclass supplies only its table name and index. The fields are public as well
 * as exposed through getters and setters.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 *	套餐设备关联表基类
 */
@MappedSuperclass
@Embeddable
public class UserCloudPkgBaseDdo extends AbstractLMI {
	
	/**
	 * The key is assigned, not generated, so accountId, accountType and pkgId must all be set
	 * before the entity is persisted.
	 */
	@Id
	@Column(name = "account_id")
	public Long accountId;
	
	@Id
	@Column(name = "account_type")
	public Integer accountType;
	
	@Id
	@Column(name = "pkg_id")
	public Long pkgId;
	
	/**
	 * Boxed Long, so it is null until a caller sets it.
	 */
	@Column(name = "expired_time")
	public Long expiredTime;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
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
