/*
 * Extends AccountBaseReq with a recharge card id and a confirmation flag. The six-argument
 * constructor sets these two fields and passes the account type, account id, language and end-user
 * IP to the base class setters.
 */
package com.jalvonor.vod.account.model.req;

public class AccountRechargeReq extends AccountBaseReq{

    /**
     * 充值卡号或者充值码
     */
    private String cardId;

    /**
     * 充值确认标识
     */
    private boolean confirmAction;

    /**
     * Leaves cardId null and confirmAction false.
     */
    public AccountRechargeReq() {
    }

    public AccountRechargeReq(String cardId, boolean confirmAction, long accountId, int accountType, String language, String endUserIp) {
        this.cardId = cardId;
        this.confirmAction = confirmAction;
        super.setAccountType(accountType);
        // The account id is stored through setAccountId1.
        super.setAccountId1(accountId);
        super.setLanguage(language);
        super.setEndUserIp(endUserIp);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isConfirmAction() {
        return confirmAction;
    }

    public void setConfirmAction(boolean confirmAction) {
        this.confirmAction = confirmAction;
    }
}
