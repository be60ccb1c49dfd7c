/*
 * Checks share-key length and uniqueness, and the display id round trip.
 */
package com.jalvonor.vod.cloud.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/** Share keys and display ids. */
class KeyCreatorTest {

    @Test
    void shareKeyIs60CharsAndNewEachCall() {
        String key = KeyCreator.getShareKey();

        assertEquals(60, key.length());
        assertNotEquals(key, KeyCreator.getShareKey());
    }

    @Test
    void displayIdRoundTrips() {
        // 100000042 shows as "mm" followed by its last eight digits, 00000042.
        assertEquals("mm00000042", IdentifierUtil.getDisplayId(100000042L));
        assertEquals("mp00000123", IdentifierUtil.getDisplayId(IdentifierUtil.getId(IdentifierUtil.TYPE_PERSON, 123)));
        // Ids with leading digits 1, 2, 8 and 9 all map back to themselves.
        for (long id : new long[] {100000042L, 200000001L, 812345678L, 900000000L}) {
            assertEquals(id, IdentifierUtil.getInternalId(IdentifierUtil.getDisplayId(id)));
        }
    }

    @Test
    void badDisplayIdsGiveMinusOne() {
        // null, empty, an unknown prefix, a prefix alone and non-digits all give -1.
        for (String bad : new String[] {null, "", "xx00000001", "mm", "mmabc"}) {
            assertEquals(-1, IdentifierUtil.getInternalId(bad));
        }
    }
}
