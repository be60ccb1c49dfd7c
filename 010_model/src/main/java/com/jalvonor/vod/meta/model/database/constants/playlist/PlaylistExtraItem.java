/*
 * Interface fields are implicitly public static final, so these serve as shared playlist
 * extra-item key strings, such as displayType and playlistId, plus one value string, ALL_FOR_YOU.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public interface PlaylistExtraItem {
    String DISPLAY_TYPE = "displayType";
    String MENU_ITEM = "menuItem";
    String SELECTED_ITEM = "selectedItem";

    String PLAYLIST_ID = "playlistId";
    String GENRE_ID = "genreId";
    String NAME = "name";
    String TAG_ID = "tagId";
    String TAG_NAME = "tagName";
    String IS_LIVE = "isLive";

    String LIST_TYPE_NAME = "listTypeName";
    String LIST_TYPE_NAME_FOR_YOU = "ALL_FOR_YOU";
    String IN_THEATER_STATUS = "inTheaterStatus";
}
