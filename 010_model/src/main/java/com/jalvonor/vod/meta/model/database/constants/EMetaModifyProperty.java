/*
 * Gives each changeable part of a meta record its own bit: poster and backdrop with _ES and _PT
 * variants, title, property, custom, plot, language, country and genre. Several changes can then
 * be ORed into one int and tested against getValue.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum EMetaModifyProperty {
    META_MODFIY_POSTTER(0x0001),            // 0000 0000 0000 0001
    META_MODIFY_BACKDROP(0x0002),          // 0000 0000 0000 0010
    META_MODIFY_TITLE(0x0004),              // 0000 0000 0000 0100
    /**
     * Bit 0x0008 is not assigned; the values jump from 0x0004 to 0x0010.
     */
    META_MODIFY_PROPERTY(0x0010),           // 0000 0000 0001 0000
    META_MODIFY_CUSTOM(0x0020),             // 0000 0000 0010 0000
    META_MODIFY_PLOT(0x0040),               // 0000 0000 0100 0000
    META_MODIFY_LANGUAGE(0x0080),           // 0000 0000 1000 0000
    META_MODIFY_COUNTRY(0x0100),            // 0000 0001 0000 0000
    META_MODIFY_GENRE(0x0200),              // 0000 0010 0000 0000
    META_MODFIY_POSTTER_ES(0x0400),         // 0000 0100 0000 0000
    META_MODIFY_BACKDROP_ES(0x0800),        // 0000 1000 0000 0000
    META_MODFIY_POSTTER_PT(0x1000),          // 0001 0000 0000 0000
    META_MODIFY_BACKDROP_PT(0x2000),         // 0010 0000 0000 0000
    ;

    private int value = 0;
    private EMetaModifyProperty(int value) {
        this.value = value;
    }

    /**
     * Example: a poster change and a title change together give 0x0001 | 0x0004 = 0x0005.
     */
    public int getValue() {
        return this.value;
    }
}
