/*
 * Playlist node states whose ordinals match the documented codes, ENABLE 0 and DISABLE 1.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

/**
 * @Description 0:enable 1:disable
 */
public enum EPlaylistNodeStatus {
    ENABLE,
    DISABLE,
}
