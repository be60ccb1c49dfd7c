/*
 * Mutable holder of cloud-link data for one media detail: linked cloud ids, their audio languages
 * and video resolutions, plus two link times and an air date. Every set starts as an empty
 * LinkedHashSet, so duplicates collapse and insertion order is kept for later reads. Numeric
 * fields start at 0 rather than null, so callers can unbox them safely until a setter stores null.
 */
package com.jalvonor.vod.meta.cache.model;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.LinkedHashSet;
import java.util.Set;

public class MediaDetailCloud extends AbstractPrintable {

    private static final long serialVersionUID = 1558731357677008037L;
    private Long connectedTime = 0L;
    /**
     * Getters return the live set, so a caller adding to it changes this object directly.
     */
    private Set<Long> clouds = new LinkedHashSet<Long>();
    private Set<String> cloudsAudioLanguage = new LinkedHashSet<String>();
    /**
     * Int-encoded date, left at 0 until a setter supplies one.
     */
    private Integer linkedLastAirDateInt = 0;//linked Cloud的上架日期
    private Long lastConnectedTime = 0L;//linked子云的link上所有subtitleClouds的时间

    private Set<String> cloudsResolution = new LinkedHashSet<String>();  //所有视频分辨率

    public Long getConnectedTime() {
        return connectedTime;
    }

    public Set<Long> getClouds() {
        return clouds;
    }

    public Set<String> getCloudsAudioLanguage() {
        return cloudsAudioLanguage;
    }

    public Integer getLinkedLastAirDateInt() {
        return linkedLastAirDateInt;
    }

    public Long getLastConnectedTime() {
        return lastConnectedTime;
    }

    public Set<String> getCloudsResolution() {
        return cloudsResolution;
    }

    public void setConnectedTime(Long connectedTime) {
        this.connectedTime = connectedTime;
    }

    /**
     * Replaces the whole set rather than copying into it, so a null or unordered set passed here
     * is kept as given.
     */
    public void setClouds(Set<Long> clouds) {
        this.clouds = clouds;
    }

    public void setCloudsAudioLanguage(Set<String> cloudsAudioLanguage) {
        this.cloudsAudioLanguage = cloudsAudioLanguage;
    }

    public void setLinkedLastAirDateInt(Integer linkedLastAirDateInt) {
        this.linkedLastAirDateInt = linkedLastAirDateInt;
    }

    public void setLastConnectedTime(Long lastConnectedTime) {
        this.lastConnectedTime = lastConnectedTime;
    }

    public void setCloudsResolution(Set<String> cloudsResolution) {
        this.cloudsResolution = cloudsResolution;
    }
}
