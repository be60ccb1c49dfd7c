package com.jalvonor.vod.meta.model.database.ddo.control.essync;

/**
 * Director/Actor comparison type
 */
public enum EESPersonChanged {
    /**
     * Constants other than ALL are distinct bits. A new flag needs a free bit below 0x10000 for
     * ALL to include it.
     */
    ALL(0xffff),
    PERSON_BASE(0x1),                   // person all descriptions Except for biography and filmography and award
    PERSON_BIOGRAPHY(0x2),
    PERSON_FILMOGRAPHY(0x4),
    PERSON_AWARD(0x8),

    ;

    private long value = 0;

    private EESPersonChanged(long value){
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
