/*
 * Like-metadata bean that adds four boxed view counts (day, week, month, year) to BaseMetaDO, each
 * paired with a String form. Every count starts at 0 and every string at "0". Nothing links a
 * count to its string, so callers must set both.
 */
package com.jalvonor.vod.api.model.meta.like;

import com.jalvonor.vod.api.model.meta.base.v1.BaseMetaDO;

public class LikeMetaDO extends BaseMetaDO {

    /**
     * Boxed Long, so setViewedDay can store null even though the field starts at 0.
     */
    private Long viewedDay = 0L;

    /**
     * Not derived from viewedDay; calling setViewedDay leaves this string at its previous value.
     */
    private String viewedDayFormat = "0";

    private Long viewedWeek = 0L;

    private String viewedWeekFormat = "0";

    private Long viewedMonth = 0L;

    private String viewedMonthFormat = "0";

    private Long viewedYear = 0L;

    private String viewedYearFormat = "0";

    public Long getViewedDay() {
        return viewedDay;
    }

    /**
     * Stores the value as given, with no check for negative numbers or null.
     */
    public void setViewedDay(Long viewedDay) {
        this.viewedDay = viewedDay;
    }

    public String getViewedDayFormat() {
        return viewedDayFormat;
    }

    /**
     * Accepts any string, whether or not it matches viewedDay.
     */
    public void setViewedDayFormat(String viewedDayFormat) {
        this.viewedDayFormat = viewedDayFormat;
    }

    public Long getViewedWeek() {
        return viewedWeek;
    }

    /**
     * Like setViewedDay, this updates only the number, so viewedWeekFormat can drift from it
     * unless it is set too.
     */
    public void setViewedWeek(Long viewedWeek) {
        this.viewedWeek = viewedWeek;
    }

    public String getViewedWeekFormat() {
        return viewedWeekFormat;
    }

    public void setViewedWeekFormat(String viewedWeekFormat) {
        this.viewedWeekFormat = viewedWeekFormat;
    }

    public Long getViewedMonth() {
        return viewedMonth;
    }

    /**
     * Updates only the monthly number, and viewedMonthFormat keeps whatever it held before.
     */
    public void setViewedMonth(Long viewedMonth) {
        this.viewedMonth = viewedMonth;
    }

    public String getViewedMonthFormat() {
        return viewedMonthFormat;
    }

    public void setViewedMonthFormat(String viewedMonthFormat) {
        this.viewedMonthFormat = viewedMonthFormat;
    }

    public Long getViewedYear() {
        return viewedYear;
    }

    /**
     * Updates only the yearly number, and viewedYearFormat keeps whatever it held before.
     */
    public void setViewedYear(Long viewedYear) {
        this.viewedYear = viewedYear;
    }

    public String getViewedYearFormat() {
        return viewedYearFormat;
    }

    /**
     * Stored as given, with no parsing or check against viewedYear.
     */
    public void setViewedYearFormat(String viewedYearFormat) {
        this.viewedYearFormat = viewedYearFormat;
    }
}
