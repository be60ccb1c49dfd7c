/*
 * Lists the business types and looks them up from an integer by ordinal.
 */
package com.jalvonor.vod.api.model.user;

public enum EBizType {
    BIZ_BASE,
    BIZ_BASE_BY_DAYS;

    /**
     * Scans the constants by ordinal, so 0 gives BIZ_BASE, 1 gives BIZ_BASE_BY_DAYS, and any other
     * value returns null.
     */
    public static EBizType valueOf(int val) {
        for(EBizType bizType : EBizType.values()) {
            if (bizType.ordinal() == val) {
                return bizType;
            }
        }
        return null;
    }
}
