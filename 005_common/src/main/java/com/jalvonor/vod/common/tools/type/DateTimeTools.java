package com.jalvonor.vod.common.tools.type;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class DateTimeTools {

    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final DateTimeFormatter DATE_INT = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String datetimeToString(Date date) {
        return new SimpleDateFormat(DATETIME_PATTERN).format(date);
    }

    public static String millis2DateStr(long millis) {
        return datetimeToString(new Date(millis));
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentDateStr2() {
        return LocalDate.now().toString();
    }

    /** "yyyy-MM-dd" (or longer, the date part is read) as the int yyyyMMdd; 0 when empty. */
    public static int date2IntVal(String date) {
        if (date == null || date.length() < 10) {
            return 0;
        }
        return Integer.parseInt(LocalDate.parse(date.substring(0, 10)).format(DATE_INT));
    }

    /** Today moved by the given months, as the int yyyyMMdd. */
    public static int distanceTodayByMonthInt(int months) {
        return Integer.parseInt(LocalDate.now().plusMonths(months).format(DATE_INT));
    }
}
