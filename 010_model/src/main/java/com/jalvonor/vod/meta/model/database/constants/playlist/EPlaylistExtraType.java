/*
 * Two playlist extra types: system list and for-you list.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EPlaylistExtraType {
    SYSTEM_LIST,
    FOR_YOU_LIST,
}
