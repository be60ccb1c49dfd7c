/*
 * Two playlist sync states: synced and not synced.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EPlaylistSyncStatus {
    SYNCED,
    NOT_SYNC,
}
