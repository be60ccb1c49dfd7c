package common.base.tools.stat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's metric client common.base.tools.stat.MetricTools (not served by any
 * registry): the one member the code calls, writing the measurement to the log.
 */
public class MetricTools {

    private static final Logger log = LoggerFactory.getLogger(MetricTools.class);

    /** One Elasticsearch call: target (index or type), operation, count and time taken. */
    public static void logESTime(String target, String operation, int count, long millis) {
        log.debug("ES {} {} count={} time={}ms", target, operation, count, millis);
    }
}
