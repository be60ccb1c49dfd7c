/*
 * Pairs a share id with an account id as two plain long values, both 0 until set.
 */
package com.jalvonor.vod.cloud.model.database.dto;

public class ShareCloudIdDto {
    private long shareId;
    private long accountId;

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
