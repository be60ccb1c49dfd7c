/*
 * Playlist node kinds whose ordinals follow the documented codes 0 to 2, plus a lookup by exact
 * name.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * @Description 0:playlist;1:video;2:person
 */
public enum EPlaylistNodeType {
    PLAYLIST,
    VIDEO,
    PERSON,
    ;
    private static final Map<String, EPlaylistNodeType> VALUE_MAP =
            Stream.of(EPlaylistNodeType.values()).collect(Collectors.toMap(Enum::name, Function.identity()));

    /**
     * Null or an unmatched name, including a case variant such as "video", yields null rather than
     * an exception.
     */
    public static EPlaylistNodeType of(String value) {
        if (value == null) {
            return null;
        }
        return VALUE_MAP.get(value);
    }
}
