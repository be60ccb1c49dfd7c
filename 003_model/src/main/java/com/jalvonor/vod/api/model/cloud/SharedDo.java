/*
 * Mutable record of one incoming share: share id, source account id and nickname, last update time
 * and a record count. None of the fields has an initialiser, so numbers start at zero and the
 * nickname starts null.
 */
package com.jalvonor.vod.api.model.cloud;

public class SharedDo {
    private long shareId;
    private long fromAccountId;
    private String fromNickName;
    private long lastUpdateTime;
    private int recordSize;

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public long getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(int recordSize) {
        this.recordSize = recordSize;
    }
}
