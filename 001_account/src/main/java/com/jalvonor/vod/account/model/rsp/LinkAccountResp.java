/*
 * Response carrying one account id; the setter returns this for chaining, and an unset id reads as
 * 0.
 */
package com.jalvonor.vod.account.model.rsp;

import com.jalvonor.vod.api.AbstractPrintable;

public class LinkAccountResp extends AbstractPrintable {

    private long accountId;

    public LinkAccountResp setAccountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public long getAccountId() {
        return this.accountId;
    }

}
