/*
 * Formats dates as "yyyy-MM-dd HH:mm:ss" in the JVM's default time zone. Each call builds a new
 * SimpleDateFormat because that class is not thread-safe.
 */
package com.jalvonor.vod.common.tools.type;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeTools {

    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String datetimeToString(Date date) {
        return new SimpleDateFormat(DATETIME_PATTERN).format(date);
    }

    public static String millis2DateStr(long millis) {
        return datetimeToString(new Date(millis));
    }
}
