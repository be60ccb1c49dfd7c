/*
 * Wraps a java.util.Date with parsing, field access, arithmetic, comparison and formatting, plus
 * static helpers that apply the same arithmetic to plain Date values. Parsing, default formatting
 * and field work go through per-thread SimpleDateFormat and Calendar instances held in
 * ThreadLocals, because neither class can be shared across threads. Each method that uses the
 * calendar first loads its instant with setTime or setTimeInMillis, since the thread's calendar
 * still holds whatever the previous call left in it. Instance set and add methods return a new
 * DateTime and leave the receiver unchanged, and test() runs a self-check of them on many threads.
 */
package com.jalvonor.vod.api.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DateTime {


    /**
     * Per-thread formatter for the 19-character pattern, shared by parse, toString() and the
     * static toString(Date).
     */
    private static ThreadLocal<SimpleDateFormat> dateTimeThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Per-thread formatter for text with milliseconds, used by parse for lengths 21 to 23.
     */
    private static ThreadLocal<SimpleDateFormat> dateTimeMsThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }
    };

    /**
     * Per-thread scratch calendar in the default time zone and locale. Its value means something
     * only between a setTime call and the read that follows it in the same method.
     */
    private static ThreadLocal<Calendar> calendar = new ThreadLocal<Calendar>() {
        @Override
        protected Calendar initialValue() {
            return Calendar.getInstance();
        }
    };

    /**
     * Bounds are built in the static block below by parsing text, so their instants follow the JVM
     * default time zone.
     */
    public static DateTime Max = null;
    public static DateTime Min = null;
    public static Date MaxDate = null;
    public static Date MinDate = null;

    /**
     * Defaults to the moment of construction, which the no-argument constructor and getNow rely
     * on.
     */
    Date dateTime = new Date();

    static {
        // This block must stay below the ThreadLocal fields: static initializers run in text
        // order, and parse needs dateTimeThreadLocal already assigned or it throws
        // NullPointerException.
        Min = parse("1970-01-01 08:00:00");
        Max = parse("9999-01-01 08:00:00");
        MinDate = Min.toDate();
        MaxDate = Max.toDate();
    }

    //#region 构造函数
    public DateTime() {
    }

    /**
     * A null argument means now. Otherwise the caller's Date object is kept, not copied, so later
     * changes to it show through this instance and through toDate().
     */
    public DateTime(Date dateTime) {
        if (dateTime == null) {
            dateTime = new Date();
        }
        this.dateTime = dateTime;
    }

    /**
     * Gives the same instant as new Date(milliseconds); the value only passes through the thread's
     * calendar.
     */
    public DateTime(long milliseconds) {
        calendar.get().setTimeInMillis(milliseconds);
        this.dateTime = calendar.get().getTime();
    }
    //#endregion

    //#region 静态函数
    public static DateTime parse(String date) {
        // The pattern is chosen by length: 23 uses yyyy-MM-dd HH:mm:ss.SSS, 21 or 22 use the same
        // pattern with fewer millisecond digits, 19 has no milliseconds, and 10 is a date only,
        // padded to midnight. Any other length, a null argument or a ParseException gives null.
        if (date == null) {
            return null;
        }
        if (date.length() == 23) {
            try {
                Date d = dateTimeMsThreadLocal.get().parse(date);
                return new DateTime(d);
            } catch (ParseException e) {
                return null;
            }
        }
        // The millisecond digits are read as a plain number, so "2019-01-01 01:33:21.5" (length
        // 21) gives 5 ms, not 500.
        if (date.length() == 21 || date.length() == 22) {
            try {
                Date d = dateTimeMsThreadLocal.get().parse(date);
                return new DateTime(d);
            } catch (ParseException e) {
                return null;
            }
        } else if (date.length() == 19) {
            try {
                // The formatters are lenient by default, so out-of-range fields roll over instead
                // of failing: "2019-13-01 00:00:00" parses to 2020-01-01.
                Date d = dateTimeThreadLocal.get().parse(date);
                return new DateTime(d);
            } catch (ParseException e) {
                return null;
            }
        } else if (date.length() == 10) {
            try {
                // Example: "2019-01-01" becomes "2019-01-01 00:00:00", midnight in the default
                // time zone.
                Date d = dateTimeThreadLocal.get().parse(date + " 00:00:00");
                return new DateTime(d);
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static DateTime parse(String date, String format) {
        // A new formatter is built on each call, so any pattern works. Only ParseException becomes
        // null; an invalid pattern throws IllegalArgumentException from the constructor.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            Date d = dateFormat.parse(date);
            return new DateTime(d);
        } catch (ParseException e) {
            return null;
        }
    }
    //#endregion

    //#region 时间日期基本属性
    //获取当前时间
    public static DateTime getNow() {
        return new DateTime();
    }

    /**
     * Returns the held Date object itself, so changing it changes this instance.
     */
    public Date toDate() {
        return this.dateTime;
    }

    //获取年份
    public int getYear() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.YEAR);
    }

    public DateTime setYear(int year) {
        // Like the other set methods, this rewrites one field on the thread calendar and wraps the
        // result in a new DateTime. The calendar is lenient, so an out-of-range value carries into
        // the neighbouring fields.
        calendar.get().setTime(this.dateTime);
        calendar.get().set(Calendar.YEAR, year);
        return new DateTime(calendar.get().getTime());
    }

    //获取月份(1-12)
    public int getMonth() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.MONTH) + 1;
    }

    public DateTime setMonth(int month) {
        calendar.get().setTime(this.dateTime);
        // Months are 1-based here but 0-based in Calendar, hence the minus one; getMonth adds it
        // back.
        calendar.get().set(Calendar.MONTH, month - 1);
        return new DateTime(calendar.get().getTime());
    }

    //获取日期(1-31)
    public int getDay() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.DAY_OF_MONTH);
    }

    public DateTime setDay(int day) {
        calendar.get().setTime(this.dateTime);
        // Example: setDay(31) on 2018-02-03 gives 2018-03-03, since February 2018 has 28 days and
        // the three surplus days carry over.
        calendar.get().set(Calendar.DAY_OF_MONTH, day);
        return new DateTime(calendar.get().getTime());
    }

    //获取小时(0-11)
    public int getHour() {
        calendar.get().setTime(this.dateTime);
        // Both 21:36 and 09:36 give 9.
        return calendar.get().get(Calendar.HOUR); //以12小时为一个周期
    }

    public DateTime setHour(int hour) {
        calendar.get().setTime(this.dateTime);
        // The AM/PM half of the current time is kept: setHour(1) on 21:36 gives 13:36, and
        // setHour(12) on 09:36 gives 12:36, as check 18 expects.
        calendar.get().set(Calendar.HOUR, hour); //以12小时为一个周期
        return new DateTime(calendar.get().getTime());
    }

    //获取分钟(0-59)
    public int getMinute() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.MINUTE);
    }

    public DateTime setMinute(int minute) {
        calendar.get().setTime(this.dateTime);
        calendar.get().set(Calendar.MINUTE, minute);
        return new DateTime(calendar.get().getTime());
    }

    //获取秒钟(0-59)
    public int getSecond() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.SECOND);
    }

    public DateTime setSecond(int second) {
        calendar.get().setTime(this.dateTime);
        calendar.get().set(Calendar.SECOND, second);
        return new DateTime(calendar.get().getTime());
    }

    //获取毫秒数
    public int getMillisecond() {
        calendar.get().setTime(this.dateTime);
        return calendar.get().get(Calendar.MILLISECOND);
    }

    public DateTime setMillisecond(int millisecond) {
        calendar.get().setTime(this.dateTime);
        calendar.get().set(Calendar.MILLISECOND, millisecond);
        return new DateTime(calendar.get().getTime());
    }

    //获取星期(1-7)
    //Calendar._WEEK 返回的是1-7，和JavaScript习惯不一样。
    public int getDayOfWeek() {
        calendar.get().setTime(this.dateTime);
        // Sunday is 1 and Saturday is 7; check 22 expects 2 for Monday 2018-03-19.
        return calendar.get().get(Calendar.DAY_OF_WEEK);
    }

    //获取一年的总第多少天(1-366)
    public int getDayOfYear() {
        calendar.get().setTime(this.dateTime);
        // Example: 2018-03-19 is day 31 + 28 + 19 = 78, as check 23 expects.
        return calendar.get().get(Calendar.DAY_OF_YEAR);
    }

    //获取总的时间矢量（毫秒数）
    public long getTotalMilliseconds() {
        // Equals dateTime.getTime(), the milliseconds since the epoch; the calendar round trip
        // does not change the value.
        calendar.get().setTime(this.dateTime);
        return calendar.get().getTimeInMillis();
    }
    //#endregion

    //#region 时间计算函数
    //增加年份
    public DateTime addYears(int years) {
        calendar.get().setTime(this.dateTime);
        // Calendar.add carries into larger fields and clamps smaller ones: adding 1 year to
        // 2020-02-29 gives 2021-02-28. Negative counts subtract.
        calendar.get().add(Calendar.YEAR, years);
        return new DateTime(calendar.get().getTime());
    }

    //增加月份
    public DateTime addMonths(int months) {
        calendar.get().setTime(this.dateTime);
        // Example: 2019-01-31 plus 1 month gives 2019-02-28, because add clamps the day to the new
        // month's length.
        calendar.get().add(Calendar.MONTH, months);
        return new DateTime(calendar.get().getTime());
    }

    //增加天数
    public DateTime addDays(int days) {
        calendar.get().setTime(this.dateTime);
        // Adding to DAY_OF_YEAR still crosses year ends: 2019-12-30 plus 5 days gives 2020-01-04.
        calendar.get().add(Calendar.DAY_OF_YEAR, days);
        return new DateTime(calendar.get().getTime());
    }

    //增加小时数
    public DateTime addHours(int hours) {
        calendar.get().setTime(this.dateTime);
        // Unlike setHour, adding to Calendar.HOUR moves across AM/PM and days: 12:58 plus 6 gives
        // 18:58, as check 27 expects.
        calendar.get().add(Calendar.HOUR, hours);
        return new DateTime(calendar.get().getTime());
    }

    //增加分钟数
    public DateTime addMinutes(int minutes) {
        calendar.get().setTime(this.dateTime);
        // Minutes carry into hours: 18:58 plus 10 gives 19:08, as check 28 expects.
        calendar.get().add(Calendar.MINUTE, minutes);
        return new DateTime(calendar.get().getTime());
    }

    //增加秒数
    public DateTime addSeconds(int seconds) {
        calendar.get().setTime(this.dateTime);
        calendar.get().add(Calendar.SECOND, seconds);
        return new DateTime(calendar.get().getTime());
    }

    //增加毫秒数
    public DateTime addMilliseconds(int milliseconds) {
        calendar.get().setTime(this.dateTime);
        calendar.get().add(Calendar.MILLISECOND, milliseconds);
        return new DateTime(calendar.get().getTime());
    }
    //#endregion

    //#region 时间比较函数
    //根据当前实例与参数time比较，如果相等返回0，如果大于参数date则返回正数，否则返回负数
    public int compareTo(DateTime date) {
        Date d1 = this.dateTime;
        // A null argument throws NullPointerException here, and also in before, after and equals.
        // Date.compareTo returns exactly -1, 0 or 1, which checks 31 and 33 rely on.
        Date d2 = date.dateTime;
        return d1.compareTo(d2);
    }

    //判断当前实例是否在参数date之前
    public boolean before(DateTime date) {
        Date d1 = this.dateTime;
        Date d2 = date.dateTime;
        return d1.before(d2);
    }

    //判断当前实例是否在参数date之后
    public boolean after(DateTime date) {
        Date d1 = this.dateTime;
        Date d2 = date.dateTime;
        return d1.after(d2);
    }

    //判断当前实例跟date是否相等
    public boolean equals(DateTime date) {
        // This overload takes a DateTime, so it is chosen only when the argument's static type is
        // DateTime. Calls through Object, including those from hash-based collections, use
        // Object.equals and compare identity.
        Date d1 = this.dateTime;
        Date d2 = date.dateTime;
        return d1.equals(d2);
    }

    //克隆当前实例
    @Override
    public DateTime clone() {
        // Unlike new DateTime(Date), the copy gets its own Date from calendar.getTime(), so the
        // two instances share no mutable state. No super.clone() is called, so the class needs no
        // Cloneable.
        calendar.get().setTime(this.dateTime);
        return new DateTime(calendar.get().getTime());
    }
    //#endregion

    //#region 多个日期比较
    //返回多个日期中最大的那个
    public static DateTime max(DateTime... dateTimes) {
        // Empty input gives null, and a null element throws NullPointerException. Comparing the
        // first element with itself changes nothing. Because before is strict, the earliest
        // argument wins among equal instants.
        if (dateTimes.length == 0) {
            return null;
        }
        DateTime max = dateTimes[0];
        for (int i = 0; i < dateTimes.length; i++) {
            if (max.before(dateTimes[i])) {
                max = dateTimes[i];
            }
        }
        return max;
    }

    //返回多个日期中最小的那个
    public static DateTime min(DateTime... dateTimes) {
        // Mirrors max using after, with the same rules for empty input, null elements and ties.
        // Check 39 gets date2, 2019-01-01 00:00, as the earliest.
        if (dateTimes.length == 0) {
            return null;
        }
        DateTime min = dateTimes[0];
        for (int i = 0; i < dateTimes.length; i++) {
            if (min.after(dateTimes[i])) {
                min = dateTimes[i];
            }
        }
        return min;
    }
    //#endregion

    //#region 字符串输出时间格式
    public String toString(String format) {
        // A new formatter is built on each call; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat f = new SimpleDateFormat(format);
        return f.format(this.dateTime);
    }

    //以默认的格式（”yyyy-MM-dd HH:mm:ss”）输出时间日期
    @Override
    public String toString() {
        // The default pattern drops milliseconds: 2019-02-03 09:36:15.786 prints as 2019-02-03
        // 09:36:15.
        return dateTimeThreadLocal.get().format(this.dateTime);
    }
    //#endregion

    //#region 静态函数
    public static Date addYears(Date date, int years) {
        // The static helpers return a fresh Date from the calendar and leave the argument
        // unchanged. A null date makes Calendar.setTime throw NullPointerException.
        calendar.get().setTime(date);
        calendar.get().add(Calendar.YEAR, years);
        return calendar.get().getTime();
    }

    public static Date addMonths(Date date, int months) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.MONTH, months);
        return calendar.get().getTime();
    }

    public static Date addDays(Date date, int days) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.DAY_OF_YEAR, days);
        return calendar.get().getTime();
    }

    public static Date addHours(Date date, int hours) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.HOUR, hours);
        return calendar.get().getTime();
    }

    public static Date addMinutes(Date date, int minutes) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.MINUTE, minutes);
        return calendar.get().getTime();
    }

    public static Date addSeconds(Date date, int seconds) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.SECOND, seconds);
        return calendar.get().getTime();
    }

    public static Date addMilliseconds(Date date, int milliseconds) {
        calendar.get().setTime(date);
        calendar.get().add(Calendar.MILLISECOND, milliseconds);
        return calendar.get().getTime();
    }

    public static String toString(Date date) {
        // Null gives an empty string, unlike the add helpers, which throw on null.
        if( date == null ){
            return "";
        }
        return dateTimeThreadLocal.get().format(date);
    }

    public static String toString(Date date, String format) {
        if( date == null ){
            return "";
        }
        SimpleDateFormat f = new SimpleDateFormat(format);
        return f.format(date);
    }

    /**
     * Gives the same instant as new Date(milliseconds).
     */
    public static Date toDate(long milliseconds) {
        calendar.get().setTimeInMillis(milliseconds);
        return calendar.get().getTime();
    }
    //#endregion

    //#region 测试
    private static void assertValue(String name, DateTime date, String value) throws Exception {
        // Each helper throws an Exception whose message is the check name, and the test task
        // prints it. A null expected value requires a null date. Otherwise the date is rendered
        // with milliseconds and compared as text. A null date in that branch throws
        // NullPointerException, which the task's catch also handles.
        if (value == null) {
            if (date != null) {
                throw new Exception(name);
            }
        } else {
            String str = date.toString("yyyy-MM-dd HH:mm:ss.SSS");
            if (!str.equals(value)) {
                throw new Exception(name);
            }
        }
    }

    private static void assertValue(String name, Date date, String value) throws Exception {
        if (value == null) {
            if (date != null) {
                throw new Exception(name);
            }
        } else {
            // new DateTime(null) means now, so a null Date that reaches this branch is compared as
            // the current time.
            String str = (new DateTime(date)).toString("yyyy-MM-dd HH:mm:ss.SSS");
            if (!str.equals(value)) {
                throw new Exception(name);
            }
        }
    }

    private static void assertValue(String name, int value1, int value2) throws Exception {
        if (value1 != value2) {
            throw new Exception(name);
        }
    }

    private static void assertValue(String name, long value1, long value2) throws Exception {
        if (value1 != value2) {
            throw new Exception(name);
        }
    }

    private static void assertValue(String name, boolean value) throws Exception {
        if (!value) {
            throw new Exception(name);
        }
    }

    //测试
    public static void test() {
        // Runs the same checks 100 times on a 500-thread pool so the thread-local formatters and
        // calendars are used concurrently. A failed check prints its name and its task returns
        // false.
        ExecutorService taskExecutor = Executors.newFixedThreadPool(500);

        // Builds 100 identical tasks. With 500 pool threads, each task runs on a new thread with
        // its own thread-local formatters and calendar.
        List<Callable<Boolean>> callables = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Callable<Boolean> callable = new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    try {
                        //测试解析和转对象
                        DateTime date1 = DateTime.parse("2019-01-01 13:02:00");
                        assertValue("1", date1, "2019-01-01 13:02:00.000");

                        DateTime date2 = DateTime.parse("2019-01-01");
                        assertValue("2", date2, "2019-01-01 00:00:00.000");

                        DateTime date3 = DateTime.parse("2019-01-01 01:33:21.335");
                        assertValue("3", date3, "2019-01-01 01:33:21.335");

                        DateTime date4 = DateTime.parse("xxx");
                        assertValue("4", date4, null);

                        // The long cast comes before the multiplication, so the product does not
                        // overflow int. Parsing and formatting use the JVM default time zone, so
                        // this check and check 14, which compare epoch values with text, depend on
                        // that zone.
                        DateTime date5 = new DateTime((long) 1575459951 * 1000);
                        assertValue("5", date5, "2019-12-04 19:45:51.000");

                        DateTime date6 = DateTime.parse("2019/02/01 01:33:21", "yyyy/MM/dd HH:mm:ss");
                        assertValue("6", date6, "2019-02-01 01:33:21.000");

                        //测试各种类型的属性获取
                        DateTime date = DateTime.parse("2019-02-03 09:36:15.786");
                        assertValue("7", date.getYear(), 2019);
                        assertValue("8", date.getMonth(), 2);
                        assertValue("9", date.getDay(), 3);
                        assertValue("10", date.getHour(), 9);
                        assertValue("11", date.getMinute(), 36);
                        assertValue("12", date.getSecond(), 15);
                        assertValue("13", date.getMillisecond(), 786);
                        assertValue("14", date.getTotalMilliseconds(), 1549157775786l);

                        //测试属性设置
                        date = date.setYear(2018);
                        assertValue("15", date, "2018-02-03 09:36:15.786");
                        date = date.setMonth(3);
                        assertValue("16", date, "2018-03-03 09:36:15.786");
                        date = date.setDay(19);
                        assertValue("17", date, "2018-03-19 09:36:15.786");
                        date = date.setHour(12);
                        assertValue("18", date, "2018-03-19 12:36:15.786");
                        date = date.setMinute(58);
                        assertValue("19", date, "2018-03-19 12:58:15.786");
                        date = date.setSecond(35);
                        assertValue("20", date, "2018-03-19 12:58:35.786");
                        date = date.setMillisecond(362);
                        assertValue("21", date, "2018-03-19 12:58:35.362");
                        assertValue("22", date.getDayOfWeek(), 2);
                        assertValue("23", date.getDayOfYear(), 78);

                        //测试时间增加
                        date = date.addYears(3);
                        assertValue("24", date, "2021-03-19 12:58:35.362");
                        date = date.addMonths(2);
                        assertValue("25", date, "2021-05-19 12:58:35.362");
                        date = date.addDays(5);
                        assertValue("26", date, "2021-05-24 12:58:35.362");
                        date = date.addHours(6);
                        assertValue("27", date, "2021-05-24 18:58:35.362");
                        date = date.addMinutes(10);
                        assertValue("28", date, "2021-05-24 19:08:35.362");
                        date = date.addSeconds(20);
                        assertValue("29", date, "2021-05-24 19:08:55.362");
                        date = date.addMilliseconds(15);
                        assertValue("30", date, "2021-05-24 19:08:55.377");

                        //测试时间比较
                        assertValue("31", date1.compareTo(date2), 1);
                        DateTime date7 = DateTime.parse("2019-01-01 13:02:00");
                        assertValue("32", date1.compareTo(date7), 0);
                        assertValue("33", date2.compareTo(date3), -1);
                        assertValue("34", date2.before(date3));
                        assertValue("35", date1.after(date2));
                        assertValue("36", date1.equals(date7));

                        //测试克隆属性
                        DateTime date8 = date1.clone();
                        assertValue("37", date8, "2019-01-01 13:02:00.000");

                        //测试时间大小比较函数
                        DateTime maxDate = DateTime.max(date1, date2, date3, date5, date6);
                        assertValue("38", maxDate, "2019-12-04 19:45:51.000");
                        DateTime minDate = DateTime.min(date1, date2, date3, date5, date6);
                        assertValue("39", minDate, "2019-01-01 00:00:00.000");

                        //测试时间计算函数
                        Date d = DateTime.parse("2019-02-03 09:36:15.786").toDate();
                        Date d1 = DateTime.addYears(d, 2);
                        assertValue("40", d1, "2021-02-03 09:36:15.786");
                        Date d2 = DateTime.addMonths(d, 3);
                        assertValue("41", d2, "2019-05-03 09:36:15.786");
                        Date d3 = DateTime.addDays(d, 10);
                        assertValue("42", d3, "2019-02-13 09:36:15.786");
                        Date d4 = DateTime.addHours(d, 5);
                        assertValue("43", d4, "2019-02-03 14:36:15.786");
                        Date d5 = DateTime.addMinutes(d, 11);
                        assertValue("44", d5, "2019-02-03 09:47:15.786");
                        Date d6 = DateTime.addSeconds(d, 12);
                        assertValue("45", d6, "2019-02-03 09:36:27.786");
                        Date d7 = DateTime.addMilliseconds(d, 101);
                        assertValue("46", d7, "2019-02-03 09:36:15.887");
                    } catch (Exception e) {
                        System.out.println("test exception:" + e.getMessage());
                        return false;
                    }
                    return true;
                }
            };
            callables.add(callable);
        }
        try {
            // invokeAll waits for every task. The success line prints only when every task passed;
            // failed checks show in the earlier prints.
            boolean success = true;
            // Each task catches Exception itself, so get() reports an ExecutionException only if a
            // task ends with an Error.
            for (Future<Boolean> result : taskExecutor.invokeAll(callables)) {
                success &= result.get();
            }
            System.out.println(success ? "test complete success" : "test failed");
        } catch (InterruptedException | ExecutionException e) {
            System.out.println("test exception:wait tasks error");
        } finally {
            // shutdown lets the pool's threads end; they are non-daemon and would otherwise keep
            // the JVM running.
            taskExecutor.shutdown();
        }
    }
    //#endregion

}
