/*
 * Playlist metadata type for masonry layouts; it adds nothing to PlaylistMetaDO except leaving
 * empty values out of JSON.
 */
package com.jalvonor.vod.api.model.meta.playlist.v1;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class MasonryPlaylistMetaDO extends PlaylistMetaDO {
    private static final long serialVersionUID = -6838901955619357732L;
}
