/*
 * Mutable bean that adds device-level charge fields to those inherited from ChargeInfoDo, exposed
 * through plain getters and setters with no validation or cross-field checks. Each setter stores
 * its argument as given, so setting one field never changes another.
 */
package com.jalvonor.vod.api.model.charge;

public class ChargeDeviceDo extends ChargeInfoDo {

	/**
	 * Unlike the other fields this boxed id has no initialiser, so getVendorId returns null until
	 * setVendorId is called.
	 */
	private Long vendorId;
	/**
	 * Strings start empty and numbers start at zero, so a fresh instance returns no null from
	 * these getters unless a setter stores null in a String or Long field.
	 */
	private String feeType = "";
	private long bizValue = 0;
	private long chargeCardExpireTS = 0;
	private boolean reportActive = false;
	private boolean reportUpdatedAccount = false;
	private String did = "";
	/**
	 * Boxed Long set to 0 rather than left null; setProperty can still store null.
	 */
	private Long property = 0l;

	public Long getVendorId() {
		return vendorId;
	}

	public void setVendorId(Long vendorId) {
		this.vendorId = vendorId;
	}

	/**
	 * Get fee type
	 * 
	 * @return fee type
	 */
	public String getFeeType() {
		return feeType;
	}

	/**
	 * Set fee type
	 * @param feeType fee type
	 */
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public long getBizValue() {
		return bizValue;
	}

	public void setBizValue(long bizValue) {
		this.bizValue = bizValue;
	}

	public long getChargeCardExpireTS() {
		return chargeCardExpireTS;
	}

	public void setChargeCardExpireTS(long chargeCardExpireTS) {
		this.chargeCardExpireTS = chargeCardExpireTS;
	}

	public boolean isReportActive() {
		return reportActive;
	}

	public void setReportActive(boolean reportActive) {
		this.reportActive = reportActive;
	}

	public boolean isReportUpdatedAccount() {
		return reportUpdatedAccount;
	}

	public void setReportUpdatedAccount(boolean reportUpdatedAccount) {
		this.reportUpdatedAccount = reportUpdatedAccount;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public Long getProperty() {
		return property;
	}

	public void setProperty(Long property) {
		this.property = property;
	}

}
