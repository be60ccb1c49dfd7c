/*
 * Mutable value holding the latest aired season, episode count and air date for one vmsId. It is
 * filled field by field through its setters. Its toString reads every field through the getters.
 */
package com.jalvonor.vod.meta.cache.model.playlist;

/**
 * onTheAir类型 playlist 的 sourceId
 */

public class OnTheAir {

    /**
     * special流水号
     */
    private long vmsId;

    /**
     * 上线总季/期数
     */
    private int latestSeason;

    /**
     * 上线集数
     */
    private int latestEpisode;

    /**
     * 上线日期
     */
    private String latestAirDate;

    /**
     * This is the only constructor, so new instances start with zero counts, a zero vmsId and a
     * null date until the setters run.
     */
    public OnTheAir() {

    }

    public long getVmsId() {
        return vmsId;
    }

    public int getLatestSeason() {
        return latestSeason;
    }

    public int getLatestEpisode() {
        return latestEpisode;
    }

    public String getLatestAirDate() {
        return latestAirDate;
    }

    public void setVmsId(long vmsId) {
        this.vmsId = vmsId;
    }

    public void setLatestSeason(int latestSeason) {
        this.latestSeason = latestSeason;
    }

    public void setLatestEpisode(int latestEpisode) {
        this.latestEpisode = latestEpisode;
    }

    public void setLatestAirDate(String latestAirDate) {
        this.latestAirDate = latestAirDate;
    }

    @Override
    public String toString() {
        // Because the int and long fields are primitives, they print 0 when never set, while an
        // unset latestAirDate prints as null.
        return "OnTheAir(" + "vmsId=" + this.getVmsId() + ", latestSeason=" + this.getLatestSeason() + ", latestEpisode=" + this.getLatestEpisode() + ", latestAirDate=" + this.getLatestAirDate() + ")";
    }
}
