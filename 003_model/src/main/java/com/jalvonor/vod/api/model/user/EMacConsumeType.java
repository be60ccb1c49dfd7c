/*
 * Uses the same constants and the same 0 to 3 codes as EConsumeType, and getCode returns each
 * code.
 */
package com.jalvonor.vod.api.model.user;

public enum EMacConsumeType {
    // purchase by cdk card
    RECHARGE_CARD(0),

    ACCOUNT_CARD(1),

    WEB_PAYMENT(2),

    AGENT_RECHARGE(3);

    int code;

    EMacConsumeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
