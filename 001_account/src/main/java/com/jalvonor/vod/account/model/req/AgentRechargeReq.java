/*
 * Holds an agent recharge request: login id, recharge record id, product id, language, distributor
 * id, login type and a confirmation flag. It extends AbstractPrintable, not AccountBaseReq, and
 * uses hand-written accessors. The constructor sets confirmAction true and loginType 1, so a
 * request built without setters is already confirmed and uses login type 1.
 */
package com.jalvonor.vod.account.model.req;

import com.jalvonor.vod.api.AbstractPrintable;

public class AgentRechargeReq extends AbstractPrintable {

    private String loginId;
    private String rechargeRecordId;
    /**
     * A String here, while other requests in this package hold product ids as Long or long.
     */
    private String productId;
    private String language;
    private boolean confirmAction;
    private int loginType;
    private String distributorId;

    public AgentRechargeReq(){
        this.confirmAction = true;
        this.loginType = 1;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getRechargeRecordId() {
        return rechargeRecordId;
    }

    public void setRechargeRecordId(String rechargeRecordId) {
        this.rechargeRecordId = rechargeRecordId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isConfirmAction() {
        return confirmAction;
    }

    /**
     * Passing false replaces the true set by the constructor.
     */
    public void setConfirmAction(boolean confirmAction) {
        this.confirmAction = confirmAction;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Replaces the default of 1 set by the constructor.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }
}
