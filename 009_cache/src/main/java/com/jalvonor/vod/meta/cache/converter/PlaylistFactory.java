/*
 * Builds each cache model with its no-argument constructor, so every field starts at its Java
 * default: null for object fields, and 0 for Playlist.id and PlaylistNode's id, vmsId and sortNo.
 */
package com.jalvonor.vod.meta.cache.converter;

import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistI18n;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;

/**
 * Creates the empty cache models PlaylistConvertImpl fills.
 */
public class PlaylistFactory {

    public Playlist createPlaylist() {
        return new Playlist();
    }

    public PlaylistI18n createPlaylistI18n() {
        return new PlaylistI18n();
    }

    public PlaylistNode createPlaylistNode() {
        return new PlaylistNode();
    }
}
