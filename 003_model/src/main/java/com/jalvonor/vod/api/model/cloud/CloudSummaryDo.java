/*
 * Mutable summary of one video: its id, its EVideoType, a metadata id and a map of integer keys to
 * integer sets. Only videoType has a non-zero default (UNKNOWN), and metaId starts null.
 */
package com.jalvonor.vod.api.model.cloud;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.constant.EVideoType;

import java.util.LinkedHashMap;
import java.util.Set;

public class CloudSummaryDo extends AbstractPrintable {

    private long videoId;

    private EVideoType videoType = EVideoType.UNKNOWN;

    private String metaId;

    /**
     * LinkedHashMap keeps keys in insertion order. The getter returns this live map, so changes a
     * caller makes to it or its sets change this object. setSeasons swaps the reference and may
     * store null.
     */
    LinkedHashMap<Integer, Set<Integer>> seasons = new LinkedHashMap<>();

    public EVideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(EVideoType videoType) {
        this.videoType = videoType;
    }

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String metaId) {
        this.metaId = metaId;
    }

    public LinkedHashMap<Integer, Set<Integer>> getSeasons() {
        return seasons;
    }

    public void setSeasons(LinkedHashMap<Integer, Set<Integer>> seasons) {
        this.seasons = seasons;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

}
