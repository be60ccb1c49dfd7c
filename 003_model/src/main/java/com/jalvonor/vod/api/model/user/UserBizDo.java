/*
 * Holds one business record for a uid: its type, registration time, duration, expiry timestamp,
 * remaining count, expired flag and two timelines. The fields are primitives, but uid, regTime,
 * bizDuration and expireTS are read through Long getters and have overloaded setters for both Long
 * and long.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class UserBizDo  extends AbstractPrintable {

    /**
     * This is a primitive, so it starts at 0 and can never hold null, even though the getter
     * returns a Long.
     */
    private long uid;

    /**
     * EBizType.valueOf(int) turns 0 or 1 into a constant and any other value into null.
     */
    private int bizType;

    private long regTime;

    private long bizDuration;

    private long expireTS;

    private int bizRemaining;

    private int isBizExpire;

    private long expireTimeLine;

    private long tipsDisplayTimeLine;

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Long getUid() {
        return uid;
    }

    /**
     * Passing null here throws NullPointerException when the value is unboxed, while the long
     * overload below takes a primitive directly.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Long getRegTime() {
        return regTime;
    }

    public void setRegTime(Long regTime) {
        this.regTime = regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public Long getBizDuration() {
        return bizDuration;
    }

    public void setBizDuration(Long bizDuration) {
        this.bizDuration = bizDuration;
    }

    public void setBizDuration(long bizDuration) {
        this.bizDuration = bizDuration;
    }

    /**
     * Returns an int flag with no enum behind it, and 0 is the default.
     */
    public int getIsBizExpire() {
        return isBizExpire;
    }

    public void setIsBizExpire(int isBizExpire) {
        this.isBizExpire = isBizExpire;
    }

    public Long getExpireTS() {
        return expireTS;
    }

    public void setExpireTS(Long expireTS) {
        this.expireTS = expireTS;
    }

    public void setExpireTS(long expireTS) {
        this.expireTS = expireTS;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getBizRemaining() {
        return bizRemaining;
    }

    public void setBizRemaining(int bizRemaining) {
        this.bizRemaining = bizRemaining;
    }

    public long getExpireTimeLine() {
        return expireTimeLine;
    }

    public void setExpireTimeLine(long expireTimeLine) {
        this.expireTimeLine = expireTimeLine;
    }

    public long getTipsDisplayTimeLine() {
        return tipsDisplayTimeLine;
    }

    public void setTipsDisplayTimeLine(long tipsDisplayTimeLine) {
        this.tipsDisplayTimeLine = tipsDisplayTimeLine;
    }
}
