/*
 * Maps the shared columns of a per-series record into the tables of the entities that extend it.
 * The record holds the latest season, episode and air date, plus two optional numbers. It has no
 * table of its own. The getters and setters only pass values through, with no checks and no
 * derived values.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.tvontheair;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class TVOnTheAir extends AbstractLMI {
    private static final long serialVersionUID = -2038021025204887418L;

    /**
     * The primary key sits on the field, so JPA reads and writes every column of this hierarchy
     * through fields. Each table holds at most one row per seriesId.
     */
    @Id
    @Column(name = "series_id")
    private long seriesId;

    @Column(name = "latest_season")
    private int latestSeason;

    @Column(name = "latest_episode")
    private int latestEpisode;

    /**
     * This sits beside the int form below, and the setters do not keep the two in step, so callers
     * must set both.
     */
    @Column(name = "latest_air_date", length = 32)
    private String latestAirDate;

    @Column(name = "latest_air_date_int")
    private int latestAirDateInt;

    /**
     * This and delta are boxed, unlike the columns above, so they can be null; the primitive
     * columns default to 0 instead.
     */
    @Column(name = "vms_id")
    private Long vmsId;

    @Column(name = "delta")
    private Integer delta;

    public long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public int getLatestSeason() {
        return latestSeason;
    }

    public void setLatestSeason(int latestSeason) {
        this.latestSeason = latestSeason;
    }

    public int getLatestEpisode() {
        return latestEpisode;
    }

    public void setLatestEpisode(int latestEpisode) {
        this.latestEpisode = latestEpisode;
    }

    public String getLatestAirDate() {
        return latestAirDate;
    }

    public void setLatestAirDate(String latestAirDate) {
        this.latestAirDate = latestAirDate;
    }

    public int getLatestAirDateInt() {
        return latestAirDateInt;
    }

    public void setLatestAirDateInt(int latestAirDateInt) {
        this.latestAirDateInt = latestAirDateInt;
    }

    public Long getVmsId() {
        return vmsId;
    }

    public void setVmsId(Long vmsId) {
        this.vmsId = vmsId;
    }

    public Integer getDelta() {
        return delta;
    }

    public void setDelta(Integer delta) {
        this.delta = delta;
    }

}
