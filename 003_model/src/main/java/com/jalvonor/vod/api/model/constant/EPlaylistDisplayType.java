/*
 * Maps each display type to a fixed string code and back. Each constant's constructor stores its
 * code, then the static block indexes all constants by code. of returns null both for a null code
 * and for a code that is not in the map.
 */
package com.jalvonor.vod.api.model.constant;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum EPlaylistDisplayType {

    SUB_MENU("TYPE_LIST_V1"),
    TILED("TYPE_LIST_V3"),
    TOPIC("TYPE_LIST_TOPIC"),;

    private final String code;

    private static final Map<String, EPlaylistDisplayType> CODE_MAP;

    /**
     * Exact, case-sensitive lookup: of("TYPE_LIST_V3") returns TILED, while of("type_list_v3")
     * returns null.
     */
    public static EPlaylistDisplayType of(String code) {
        if (code == null) {
            return null;
        }
        return CODE_MAP.get(code);
    }

    static {
        // Runs after every constant has been constructed. Collectors.toMap throws
        // IllegalStateException on a repeated key, so adding a constant with an existing code
        // fails class initialisation.
        CODE_MAP = Stream.of(values()).collect(Collectors.toMap(EPlaylistDisplayType::getCode, Function.identity()));
    }

    public String getCode() {
        return code;
    }

    EPlaylistDisplayType(String code) {
        this.code = code;
    }
}
