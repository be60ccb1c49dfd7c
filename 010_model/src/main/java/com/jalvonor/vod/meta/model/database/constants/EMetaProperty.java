/*
 * Gives each stored property of a meta record its own bit, so all of them fit in one int read
 * through getValue. The properties cover artwork presence, film grouping, and the duplicate,
 * custom and pornographic marks.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum EMetaProperty {
    /**
     * The fourteen values fill bits 0x0001 to 0x2000 with no gap, so all flags together make
     * 0x3FFF.
     */
    META_ARTWORK_POSTTER(0x0001),            // 0000 0000 0000 0001
    META_ARTWORK_BACKDROP(0x0002),          // 0000 0000 0000 0010
    META_DUPLICATE(0x0004),                 // 0000 0000 0000 0100
    META_HOLLYWOOD_FILM(0x0008),            // 0000 0000 0000 1000
    META_LATIN_FILM(0x0010),                // 0000 0000 0001 0000
    META_ASIA_FILM(0x0020),                 // 0000 0000 0010 0000
    META_FAMILY_FILM(0x0040),               // 0000 0000 0100 0000
    META_ANIMATION_FILM(0x0080),            // 0000 0000 1000 0000
    META_CUSTOM_FILM(0x0100),               // 0000 0001 0000 0000
    META_PORNOGRAPHIC(0x0200),              // 0000 0010 0000 0000
    META_ARTWORK_POSTTER_ES(0x0400),         // 0000 0100 0000 0000
    META_ARTWORK_BACKDROP_ES(0x0800),        // 0000 1000 0000 0000
    META_ARTWORK_POSTTER_PT(0x1000),          // 0001 0000 0000 0000
    META_ARTWORK_BACKDROP_PT(0x2000),         // 0010 0000 0000 0000
    ;

    private int value = 0;
    private EMetaProperty(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
