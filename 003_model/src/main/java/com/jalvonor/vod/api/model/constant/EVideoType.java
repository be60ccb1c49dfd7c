package com.jalvonor.vod.api.model.constant;

/**
 * Media type. Stored and sent by ordinal (AbstractMedia: movie 0, tv series 1; the ES
 * "mediaType" field), so new constants go at the end.
 */
public enum EVideoType {
    MOVIE,
    SERIES,
    EPISODE,
    VIDEO,
    PERSON,
    UNKNOWN,
}
