/*
 * Exercises GuavaCache's reads, writes and deletes, its TTL expiry and its size bound.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The in-process TTL cache. */
class GuavaCacheTest {

    @Test
    void storesNullsAndExpiresAfterTtl() throws InterruptedException {
        // Takes a name, a TTL of 1 that the 1.1 s wait below outlasts, and 0, under which all
        // three entries stay.
        GuavaCache cache = new GuavaCache("test", 1, 0);
        cache.set("a", "1");
        cache.set("n", null);
        cache.mSet(Collections.singletonMap("b", 2));

        assertEquals("1", cache.get("a"));
        // A stored null exists yet reads as null, so only exists tells it apart from a missing
        // key.
        assertTrue(cache.exists("n"));
        assertNull(cache.get("n"));
        // mGet keeps key order, with null both for the stored null and for the missing x.
        assertEquals(Arrays.asList("1", null, 2, null), cache.mGet(new String[] {"a", "n", "b", "x"}));
        cache.del("a");
        assertFalse(cache.exists("a"));

        Thread.sleep(1100);
        assertNull(cache.get("b"));
        assertFalse(cache.exists("n"));
    }

    @Test
    void maximumSizeEvicts() {
        // A size bound of 1 keeps only the entry written last.
        GuavaCache cache = new GuavaCache("test", 60, 1);
        cache.set("a", 1);
        cache.set("b", 2);

        assertEquals(Collections.singleton("b"), cache.keys());
    }
}
