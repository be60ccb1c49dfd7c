/*
 * Tests for the static per-key counters of requests, responses and errors. Before each test both
 * counter maps are emptied. The test then adds counts and checks the text dump against rows built
 * by the line helper. The first test checks that a merged dump puts the since-start totals before
 * the "Count:[" section of the current cycle. The second checks that a dump without merging leaves
 * the totals alone and still empties the cycle.
 */
package com.jalvonor.vod.cloud.model.util.stat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Strings;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Request/response/error counters per key, dumped per cycle and since start. */
class CountStatisticsToolsTest {

    /**
     * The counter maps are static and JUnit fixes no test order, so without this the counts of one
     * test would show up in the next.
     */
    @BeforeEach
    void clearCounters() {
        CountStatisticsTools.countMap4Tmp.clear();
        CountStatisticsTools.countMap4LT.clear();
    }

    /**
     * Each expected row pads the key to 30 characters and each count to 10, so the assertions also
     * check column layout. For example, line("api-login", 4, 1, 1) gives a tab, "api-login" and 21
     * spaces, then "REQ:4" and 9 spaces, and so on.
     */
    private static String line(String key, long req, long rsp, long error) {
        return "\t" + Strings.padEnd(key, 30, ' ') + "REQ:" + Strings.padEnd(String.valueOf(req), 10, ' ')
                + "RSP:" + Strings.padEnd(String.valueOf(rsp), 10, ' ')
                + "ERROR:" + Strings.padEnd(String.valueOf(error), 10, ' ') + CountStatisticsTools.LINE_SEPARATOR;
    }

    @Test
    void totalsSumEveryCycleAndTheCycleOnlyItsOwn() {
        CountStatisticsTools.addReq("api-login");
        CountStatisticsTools.addReq("api-login", 2);
        CountStatisticsTools.addRsp("api-login");
        CountStatisticsTools.addError("api-play", 4);
        CountStatisticsTools.dumpMutilLine(true);

        CountStatisticsTools.addReq("api-login");
        CountStatisticsTools.addError("api-login");
        // Traced: api-login REQ is 1+2 in cycle one and 1 in cycle two, so its total is 4. The
        // second cycle holds only REQ 1 and ERROR 1. The 4 api-play errors come from cycle one
        // only, so they appear in the totals but not in the current section.
        String dump = CountStatisticsTools.dumpMutilLine(true);

        // The totals section comes first, so everything before the cycle header is the totals and
        // the rest is the current cycle.
        int cycle = dump.indexOf("Count:[");
        String totals = dump.substring(0, cycle);
        String current = dump.substring(cycle);
        assertTrue(totals.contains("Count(From Start):["));
        assertTrue(totals.contains(line("api-login", 4, 1, 1) + line("api-play", 0, 0, 4)), totals);
        assertTrue(current.contains(line("api-login", 1, 0, 1)), current);
        assertFalse(current.contains("api-play"), current);
    }

    @Test
    void dumpWithoutMergeKeepsTotalsAndEmptiesTheCycle() {
        CountStatisticsTools.addRsp("api-login", 3);
        CountStatisticsTools.dumpMutilLine(true);
        CountStatisticsTools.addRsp("api-login", 5);

        // The 5 responses are dumped without being merged, so the totals stay at 3. A second dump
        // of the now-empty cycle yields an empty string.
        String dump = CountStatisticsTools.dumpMutilLine(false);

        assertFalse(dump.contains("Count(From Start)"), dump);
        assertTrue(dump.contains(line("api-login", 0, 5, 0)), dump);
        assertTrue(CountStatisticsTools.countMap4Tmp.isEmpty());
        assertEquals(3L, CountStatisticsTools.countMap4LT.get("api-login").get("RSP"));
        assertEquals("", CountStatisticsTools.dumpMutilLine(false));
    }
}
