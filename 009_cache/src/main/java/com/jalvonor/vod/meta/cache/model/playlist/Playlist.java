/*
 * Holds a playlist as Serializable values for the cache, with its per-language texts nested as
 * PlaylistI18n entries rather than kept as separate rows.
 */
package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Cached form of a playlist (PlaylistDDO with its i18n rows); listType is the enum constant name.
 */
@Getter
@Setter
public class Playlist implements Serializable {

    /**
     * Fixed at 1, so Java serialization still accepts instances written before a compatible field
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive, unlike the other numbers here, so it cannot hold a missing id as null.
     */
    private long id;
    private String name;
    private String listType;
    private String sourceType;
    private String extraType;
    private String subType;
    private String subType2;
    private Long refId;
    private String originalId;
    private Boolean canFilter;
    private String target;
    private String extra;
    private String priceType;
    private Integer price;
    private String description;
    private String syncStatus;
    private Boolean canCarousel;
    /**
     * May be null when no i18n list was given, and may hold null entries, as the converter test
     * shows.
     */
    private List<PlaylistI18n> i18ns;
}
