/*
 * Lists the account consume types, each with a fixed numeric code from 1 to 4 that getCode
 * returns.
 */
package com.jalvonor.vod.api.model.user;

public enum EAccountConsumeType {
    // purchase by cdk card
    RECHARGE_CARD(1),

    ACCOUNT_CARD(2),

    AGENT_RECHARGE(3),

    WEB_PAYMENT(4);

    int code;

    EAccountConsumeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
