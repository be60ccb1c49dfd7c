/*
 * Lombok @Data bean carrying the service time, action, device limit and old and new product of a
 * payment-driven account update. The constructor sets action to 0 and isRenewal to false.
 */
package com.jalvonor.vod.account.model.req;

import lombok.Data;

@Data
public class AccountUpdateByPaymentReq
{
    private long serviceTs;

    private int action;

    /**
     * target device limit
     */
    private int deviceLimit;
    /**
     * target product.
     */
    private String product;

    private long oldProductId;
    /**
     * productId is a Long and may be null, while oldProductId is a primitive long that defaults to
     * 0.
     */
    private Long productId;
    private boolean isRenewal;

    public AccountUpdateByPaymentReq() {
        this.action = 0;
        this.isRenewal = false;
    }
}
