/*
 * Response bean holding a device limit that defaults to 1 and an expiry value that defaults to 0L.
 */
package com.jalvonor.vod.account.model.rsp;

public class DistributorAccountInfoRsp {
    /**
     *最大设备数 默认为1
     */
    private int deviceLimit = 1;

    /**
     *到期时间
     */
    private Long expireTs = 0L;

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public Long getExpireTs() {
        return expireTs;
    }

    /**
     * Accepts null, which replaces the 0L default.
     */
    public void setExpireTs(Long expireTs) {
        this.expireTs = expireTs;
    }
}
