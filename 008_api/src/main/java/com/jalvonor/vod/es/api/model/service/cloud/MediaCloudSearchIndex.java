package com.jalvonor.vod.es.api.model.service.cloud;

import com.jalvonor.vod.es.api.model.service.base.AbstractDoc;

/**
 * A media's file in one cloud, in the index media_cloud_search_index: id is the media (vms) id,
 * and the fields below are those the lookups filter on.
 */
public class MediaCloudSearchIndex extends AbstractDoc {
    private Long cid;
    private String resId;
    private Integer season;
    private Integer episode;
    private Integer status;

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public Integer getEpisode() {
        return episode;
    }

    public void setEpisode(Integer episode) {
        this.episode = episode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
