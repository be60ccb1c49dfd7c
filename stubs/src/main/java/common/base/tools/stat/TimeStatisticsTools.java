package common.base.tools.stat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's timing statistics client common.base.tools.stat.TimeStatisticsTools
 * (not served by any registry): the one member the code calls, writing the measurement to the log.
 */
public class TimeStatisticsTools {

    private static final Logger log = LoggerFactory.getLogger(TimeStatisticsTools.class);

    /** One timed step: its key, how many items it handled and the time it took. */
    public static void addTime(String key, int count, long millis) {
        log.debug("time {} count={} time={}ms", key, count, millis);
    }
}
