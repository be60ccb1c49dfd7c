/*
 * Checks code lookups on several enums, and which media types MediaTypeTools counts as series.
 */
package com.jalvonor.vod.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.model.constant.EPlaylistDisplayType;
import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.api.model.notice.ENoticeAppverType;
import com.jalvonor.vod.api.model.notice.ENoticeFrequency;
import com.jalvonor.vod.api.model.tools.MediaTypeTools;
import com.jalvonor.vod.api.model.user.EBizType;

import org.junit.jupiter.api.Test;

/** Code lookups and the series test. */
class ModelLookupTest {

    @Test
    void displayTypeByCode() {
        // of matches the display code, not the constant name, and gives null for a null code.
        assertEquals(EPlaylistDisplayType.TILED, EPlaylistDisplayType.of("TYPE_LIST_V3"));
        assertNull(EPlaylistDisplayType.of("TILED"));
        assertNull(EPlaylistDisplayType.of(null));
    }

    @Test
    void seriesAndVideoCountAsSeries() {
        assertTrue(MediaTypeTools.isSeries(EVideoType.SERIES));
        // VIDEO counts as a series too, and null gives false rather than an exception.
        assertTrue(MediaTypeTools.isSeries(EVideoType.VIDEO));
        assertFalse(MediaTypeTools.isSeries(EVideoType.MOVIE));
        assertFalse(MediaTypeTools.isSeries(null));
    }

    @Test
    void intLookupsAndTheirFallbacks() {
        // This is an int overload, separate from the enum's built-in valueOf(String).
        assertEquals(EBizType.BIZ_BASE_BY_DAYS, EBizType.valueOf(1));
        // EBizType gives null for 9.
        assertNull(EBizType.valueOf(9));
        assertEquals(ENoticeAppverType.PHONEALL, ENoticeAppverType.valueOf(100001));
        // Unlike EBizType, these lookups give a constant for 5 and 7 (ALL and ONCE) rather than
        // null.
        assertEquals(ENoticeAppverType.ALL, ENoticeAppverType.valueOf(5));
        assertEquals(ENoticeFrequency.ALWAYS, ENoticeFrequency.valueOf(1));
        assertEquals(ENoticeFrequency.ONCE, ENoticeFrequency.valueOf(7));
    }
}
