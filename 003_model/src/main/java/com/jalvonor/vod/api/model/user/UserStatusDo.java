/*
 * Carries a snapshot of an account's status: account id and type, bizStatus, userType, the renewal
 * flag, trial and expiry timestamp. bizStatus and userType start at -1, trial starts at 0, and the
 * other fields start null. The class is Serializable without a declared serialVersionUID, so the
 * JVM computes one from the class shape, and changing the fields can break reading older streams.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.io.Serializable;

public class UserStatusDo extends AbstractPrintable implements Serializable {

    private Long accountId;

    private Integer accountType;

    /**
     * 0 - active;2 - expired;
     * 3 - activeNack;
     */
    private Integer bizStatus = -1;

    /**
     * By bizStatus get userType
     * 0 -> 0 normal
     * 1 -> 0 prePay
     * 2 -> 2 expired
     * 3 -> -1 default param
     * -1 -> -1 for param users
     */
    private Integer userType = -1;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean isRenew;

    private Integer trial = 0;

    /**
     * Stays null until it is set.
     */
    private Long expireTs;

    public UserStatusDo() {

    }

    /**
     * Sets only the account fields, leaving bizStatus and userType at -1, trial at 0, and isRenew
     * and expireTs null.
     */
    public UserStatusDo(Long accountId, Integer accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }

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

    public Integer getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(Integer bizStatus) {
        this.bizStatus = bizStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Because the accessors are named getRenew and setRenew, bean tools see the property as renew,
     * not isRenew.
     */
    public Boolean getRenew() {
        return isRenew;
    }

    public void setRenew(Boolean renew) {
        isRenew = renew;
    }

    public Integer getTrial() {
        return trial;
    }

    public void setTrial(Integer trial) {
        this.trial = trial;
    }

    public Long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(Long expireTs) {
        this.expireTs = expireTs;
    }
}
