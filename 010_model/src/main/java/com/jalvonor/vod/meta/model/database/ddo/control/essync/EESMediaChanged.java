package com.jalvonor.vod.meta.model.database.ddo.control.essync;

/**
 * Movie/TV series comparison type
 */
public enum EESMediaChanged {
    /**
     * Every constant except ALL is a distinct single bit, so constants combine with OR. ALL
     * (0xffff) covers only bits below 0x10000.
     */
    ALL(0xffff),
    MEDIA_BASE(0x1),                    // movie/tv series all descriptions Except for Person Id
    MEDIA_DETAIL(0x2),
    MEDIA_SUMMARY(0x4),
    MEDIA_IMAGE(0x8),
    MEDIA_SYNOPSIS(0x10),
    MEDIA_USER_REVIEW(0x20),
    MEDIA_PARENTS_GUIDE(0x40),
    MEDIA_AWARD(0x80),

    ;

    private long value = 0;

    private EESMediaChanged(long value){
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
