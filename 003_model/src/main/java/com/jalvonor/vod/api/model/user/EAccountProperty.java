package com.jalvonor.vod.api.model.user;

/**
 * Account property flags, each one a single bit of the property mask.
 */

public enum EAccountProperty {

    /**
     * device log in page by phone
     */
    LOGGED_IN_BY_APP(BIT_MASK(0)),

    /**
     * trialed
     */
    TRIALLED(BIT_MASK(1)),

    /**
     * trial
     */
    TRIAL_USER(BIT_MASK(2)),

    EMAIL_UNVERIFIED(BIT_MASK(3)),

    /**
     * account missing cdk
     */
    CLOUD_CONTENT_MISSING(BIT_MASK(4)),

    /**
     * is renewing
     */
    IS_RENEWING(BIT_MASK(5)),

    /**
     * can use recharge card
     */
    FREE_TO_CHARGE(BIT_MASK(6)),

    EMAIL_BINDING_PROFILE_DATA_MIGRATION(BIT_MASK(7)),

    EMAIL_BINDING_BIZ_DATE_UPDATE(BIT_MASK(8)),

    EMAIL_BINDING_CLOUD_DATA_MIGRATION(BIT_MASK(9)),

    EMAIL_UNSUBSCRIBE(BIT_MASK(10)),

    /**
     * Was your first payment through the web
     */
    PAID_ONLINE(BIT_MASK(11)),

    ALREADY_TRANSFER_PRE_INSTALL_BIZ(BIT_MASK(12)),

    /**
     * Was there a cdk recharged before?
     */
    USE_RECHARGE(BIT_MASK(13)),

    /**
     * The device log in for the first time, not log in with an account.
     */
    IS_DEVICE_LOGIN(BIT_MASK(14)),

    PLAY_ALLOWED(BIT_MASK(15)),

    TEST(BIT_MASK(16)),

    STANDALONE(BIT_MASK(17)),

    LOCATION_UNLIMITED(BIT_MASK(18)),

    LOCATION_ILLEGAL(BIT_MASK(19)),

    CONTENTS_AUTO_ADD(BIT_MASK(20)),

    CONTENTS_ADDED(BIT_MASK(21)),

    FREE_TO_MEMBERSHIP(BIT_MASK(22)),

    MIGRATED_DATA(BIT_MASK(23)),

    ALREADY_SHOW_BINDING_TIPS(BIT_MASK(24)),

    ALREADY_BIND_EMAIL(BIT_MASK(25)),

    ALREADY_BIND_MOBILE(BIT_MASK(26)),

    ALREADY_BIND_CARD(BIT_MASK(27)),

    /**
     * Each bit index must stay unique and below 64, or two flags would share one bit of the mask.
     */
    ALREADY_BIND_ACTIVE(BIT_MASK(28));

    private long value;

    EAccountProperty(long value) {
        this.value = value;
    }

    /**
     * Enum constant initializers call this method before any field is set, which works because it
     * reads no state.
     */
    private static long BIT_MASK(int bitIdx) {
        // The shift is on a long, so indexes 31 to 63 stay usable. For example, index 28 gives
        // 0x10000000.
        return 0x1L << bitIdx;
    }

    public long getValue() {
        return value;
    }
}
