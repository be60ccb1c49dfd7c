package com.jalvonor.vod.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.model.constant.EPlaylistDisplayType;
import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.api.model.tools.MediaTypeTools;

import org.junit.jupiter.api.Test;

/** J4 (003): code lookups and the series test. */
class ModelLookupTest {

    @Test
    void displayTypeByCode() {
        assertEquals(EPlaylistDisplayType.TILED, EPlaylistDisplayType.of("TYPE_LIST_V3"));
        assertNull(EPlaylistDisplayType.of("TILED"));
        assertNull(EPlaylistDisplayType.of(null));
    }

    @Test
    void seriesAndVideoCountAsSeries() {
        assertTrue(MediaTypeTools.isSeries(EVideoType.SERIES));
        assertTrue(MediaTypeTools.isSeries(EVideoType.VIDEO));
        assertFalse(MediaTypeTools.isSeries(EVideoType.MOVIE));
        assertFalse(MediaTypeTools.isSeries(null));
    }
}
