/*
 * Lists the consume types with 0-based codes, so WEB_PAYMENT is 2 and AGENT_RECHARGE is 3.
 */
package com.jalvonor.vod.api.model.user;

public enum EConsumeType {
    RECHARGE_CARD(0),

    ACCOUNT_CARD(1),

    WEB_PAYMENT(2),

    AGENT_RECHARGE(3);

    int code;

    EConsumeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
