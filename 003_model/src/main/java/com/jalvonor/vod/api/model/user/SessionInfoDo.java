package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * All fields are boxed, so anything not passed to a constructor or setter stays null.
 */
public class SessionInfoDo extends AbstractPrintable {

    /**
     * If initialize SessionInfoDo using four params constructor, it means the client type is device.
     */

    /**
     * current client identification
     */
    private String subAccountName;

    /**
     * current client identification
     * device id
     */
    private String did;

    /**
     * current session duration
     * unit: second (s)
     */
    private Long duration;
    /**
     * current client session
     */
    private String clientSession;

    /**
     * If initialize SessionInfoDo using six params constructor, it means the client type is account.
     */

    /**
     * current account identification
     */
    private Long accountId;

    /**
     * current account type
     */
    private Integer accountType;

    /**
     * Fills all six fields. The duration is in seconds.
     */
    public SessionInfoDo(String subAccountName, String did, Long duration, String clientSession, Long accountId, Integer accountType) {
        this.subAccountName = subAccountName;
        this.did = did;
        this.duration = duration;
        this.clientSession = clientSession;
        this.accountId = accountId;
        this.accountType = accountType;
    }

    public SessionInfoDo() {
    }

    /**
     * Leaves accountId and accountType null.
     */
    public SessionInfoDo(String subAccountName, String did, Long duration, String clientSession) {
        this.subAccountName = subAccountName;
        this.did = did;
        this.duration = duration;
        this.clientSession = clientSession;
    }

    /**
     * Leaves clientSession, accountId and accountType null.
     */
    public SessionInfoDo(String subAccountName, String did, Long duration) {
        this.subAccountName = subAccountName;
        this.did = did;
        this.duration = duration;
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

    public String getClientSession() {
        return clientSession;
    }

    public void setClientSession(String clientSession) {
        this.clientSession = clientSession;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public void setSubAccountName(String subAccountName) {
        this.subAccountName = subAccountName;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
