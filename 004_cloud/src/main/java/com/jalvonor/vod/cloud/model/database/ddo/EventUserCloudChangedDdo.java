/*
 * JPA entity for the event_user_cloud_changed table, recording one account's added and deleted cid
 * lists together with brand and vno values. The accessors only read and write fields, and the
 * remaining columns come from AbstractLMI.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "event_user_cloud_changed")
public class EventUserCloudChangedDdo extends AbstractLMI {

	/**
	 * The identity column assigns this value, so a new object keeps 0 until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private long id;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * Holds the added cids as one string of up to 5000 characters; del_cids below has the same
	 * cap.
	 */
	@Column(name = "add_cids", length=5000)
	private String addCids;

	@Column(name = "del_cids", length=5000)
	private String delCids;

	@Column(name = "brand")
	private String brand;

	@Column(name = "vno")
	private String vno;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getAddCids() {
		return addCids;
	}

	public void setAddCids(String addCids) {
		this.addCids = addCids;
	}

	public String getDelCids() {
		return delCids;
	}

	public void setDelCids(String delCids) {
		this.delCids = delCids;
	}

	public String getVno() {
		return vno;
	}

	public void setVno(String vno) {
		this.vno = vno;
	}
}
