/*
 * Named playlists bound to fixed Long ids, MOBILE_ROOT 0 and POPULAR_VIDEOS 3, read through
 * getValue.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EPlaylistId {
    MOBILE_ROOT(0L),
    POPULAR_VIDEOS(3L);

    private final Long value; // Id

    public Long getValue() {
        return value;
    }

    EPlaylistId(Long value) {
        this.value = value;
    }
}
