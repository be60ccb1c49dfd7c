/*
 * Checks MapTool's get-or-create and counting helpers, DateTime's parsing and formatting, and that
 * DateTime's self-test ends its worker threads.
 */
package com.jalvonor.vod.api.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The 002 helpers that other parts call (ListTool, SetTool, MD5 and RSABase64Utils run in their callers' tests). */
class ApiHelpersTest {

    @Test
    void mapHelpers() {
        Map<String, Set<Long>> map = new HashMap<>();
        Set<Long> created = MapTool.getOrNewHashSet(map, "k");
        // The created set is stored in the map, so later calls return that same instance.
        assertSame(created, MapTool.getOrNewHashSet(map, "k"));
        assertSame(created, MapTool.get(map, "k"));
        assertNull(MapTool.get(map, "missing"));
        assertEquals(1, MapTool.getCount(map));
        // A null map counts as 0 entries.
        assertEquals(0, MapTool.getCount(null));

        // A class without a no-argument constructor gives null and adds nothing.
        Map<String, Integer> numbers = new HashMap<>();
        assertNull(MapTool.getOrNew(numbers, "n", Integer.class));
        assertFalse(numbers.containsKey("n"));
    }

    @Test
    void dateTimeParsesByLengthAndFormats() {
        // Without a pattern, the test expects date with time, date alone (read as midnight), and
        // date with milliseconds to parse.
        assertEquals("2024-03-05 10:20:30", DateTime.parse("2024-03-05 10:20:30").toString());
        assertEquals("2024-03-05 00:00:00", DateTime.parse("2024-03-05").toString());
        assertEquals("2024-03-05 10:20:30.123",
                DateTime.parse("2024-03-05 10:20:30.123").toString("yyyy-MM-dd HH:mm:ss.SSS"));
        // An explicit pattern works for parsing and formatting alike.
        assertEquals("05/03/2024", DateTime.parse("20240305", "yyyyMMdd").toString("dd/MM/yyyy"));
        // An unpadded month and day, or plain text, give null rather than an exception.
        assertNull(DateTime.parse("2024-3-5"));
        assertNull(DateTime.parse("not-a-date"));
        assertNull(DateTime.parse("x", "yyyyMMdd"));
    }

    @Test
    void dateTimeSelfTestStopsItsPool() throws InterruptedException {
        DateTime.test();
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for up to 10 s, since pool threads may end some time after test()
        // returns.
        while (poolThreadAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertFalse(poolThreadAlive());
    }

    private static boolean poolThreadAlive() {
        // Matches any thread named in the default Executors style, so every such pool in the JVM
        // must be finished before this returns false.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().matches("pool-\\d+-thread-\\d+"));
    }
}
