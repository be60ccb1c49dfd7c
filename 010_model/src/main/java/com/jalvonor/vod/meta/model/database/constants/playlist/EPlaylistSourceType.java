/*
 * Enumerates the five playlist source types as fixed constants.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EPlaylistSourceType {
    PP_LIST,
    CONFIG_LIST,
    SEARCH_LIST,
    AUTO_GENERATED_LIST,
    OTHER_LIST
}
