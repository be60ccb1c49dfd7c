/*
 * Six system-list subtypes: genre and tag lists for several views, plus popular videos.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum ESystemListSubType2 {
    GENRES_FOR_MOVIE_DETAIL,
    TAGS_FOR_MOVIE_DETAIL,
    GENRES_FOR_SERIES_DETAIL,
    TAGS_FOR_SERIES_DETAIL,
    GENRES_FOR_LIBRARY,
    POPULAR_VIDEOS,
    ;
}
