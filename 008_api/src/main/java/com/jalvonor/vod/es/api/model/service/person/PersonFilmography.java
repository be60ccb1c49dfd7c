/*
 * Plain data holder for one filmography entry, with boxed numeric fields that stay null until set
 * through the five-argument constructor or the setters.
 */
package com.jalvonor.vod.es.api.model.service.person;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

public class PersonFilmography extends AbstractPrintable {
    private Integer job;
    private Integer mediaType;
    private Integer isKnown;
    private Long mediaId;
    private Integer releaseDateInt;

    /**
     * Leaves every field null.
     */
    public PersonFilmography() {
    }

    /**
     * Arguments are positional, and four of them are Integer, so swapping job, mediaType, isKnown
     * or releaseDateInt still compiles and silently stores values in the wrong fields.
     */
    public PersonFilmography(Integer job, Integer mediaType, Integer isKnown, Long mediaId, Integer releaseDateInt) {
        this.job = job;
        this.mediaType = mediaType;
        this.isKnown = isKnown;
        this.mediaId = mediaId;
        this.releaseDateInt = releaseDateInt;
    }

    public Integer getJob() {
        return job;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getReleaseDateInt() {
        return releaseDateInt;
    }

    public void setReleaseDateInt(Integer releaseDateInt) {
        this.releaseDateInt = releaseDateInt;
    }

    public Integer getIsKnown() {
        return isKnown;
    }

    public void setIsKnown(Integer isKnown) {
        this.isKnown = isKnown;
    }
}
