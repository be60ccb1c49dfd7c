/*
 * Playlist states whose ordinals match the documented codes: DRAFT 0, ACTIVATED 1, LOADED 2.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

/**
 * @Description 0:Draft;1:Activated;2:Loaded
 */
public enum EPlaylistStatus {
    DRAFT,
    ACTIVATED,
    LOADED,
}
