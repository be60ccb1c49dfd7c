package common.base.tools.stat;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's metric client common.base.tools.stat.MetricTools (not served by any
 * registry): the members the code calls, writing the measurements to the log.
 */
public class MetricTools {

    private static final Logger log = LoggerFactory.getLogger(MetricTools.class);

    /** One Elasticsearch call: target (index or type), operation, count and time taken. */
    public static void logESTime(String target, String operation, int count, long millis) {
        log.debug("ES {} {} count={} time={}ms", target, operation, count, millis);
    }

    /** One key's counts by item (e.g. its error count), as reported for a cycle. */
    public static void logCount(String key, Map<String, Long> counts) {
        log.debug("COUNT {} {}", key, counts);
    }
}
