/*
 * Playlist list types, with a static name-to-constant map for lookup by exact name.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum EPlaylistListType {
    FIXED_LIST,
    VARIABLE_LIST,
    REF_LIST,
    ACTION_LIST;

    private static final Map<String, EPlaylistListType> VALUE_MAP =
            Stream.of(EPlaylistListType.values()).collect(Collectors.toMap(Enum::name, Function.identity()));

    /**
     * Returns null for null and for any string that does not exactly match a constant name, such
     * as "fixed_list".
     */
    public static EPlaylistListType of(String value) {
        if (value == null) {
            return null;
        }
        return VALUE_MAP.get(value);
    }
}
