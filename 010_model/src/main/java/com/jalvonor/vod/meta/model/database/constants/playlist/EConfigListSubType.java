/*
 * Config-list subtypes, with a lookup by name through a map built once when the class loads.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum EConfigListSubType {
    ON_THE_AIR,
    SECOND_AUDIO,
    GENRES,
    GENRES_WITH_SELECTED,
    TAGS,
    TAGS_WITH_SELECTED;

    private static final Map<String, EConfigListSubType> VALUE_MAP =
            Stream.of(EConfigListSubType.values()).collect(Collectors.toMap(Enum::name, Function.identity()));

    /**
     * Matches the exact, case-sensitive name. Unlike valueOf, null or an unknown name returns null
     * instead of throwing.
     */
    public static EConfigListSubType of(String value) {
        if (value == null) {
            return null;
        }
        return VALUE_MAP.get(value);
    }

}
