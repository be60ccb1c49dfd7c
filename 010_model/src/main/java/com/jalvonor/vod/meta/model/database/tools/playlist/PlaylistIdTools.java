/*
 * Builds a numeric playlist id by stripping letters from a source id and adding its digits to a
 * fixed base plus a per-subtype band.
 */
package com.jalvonor.vod.meta.model.database.tools.playlist;

import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistRefListSubType;

public class PlaylistIdTools {
    public static final Long BASE = 10000000000L;
    private static final Long RATIO = 100000000L;
    private static final String ALPHABET_REGEX = "[a-zA-Z]+";
    private static final String REPLACEMENT = "";
    public static final Long OPEN_API_BASE = 40000000000L;

    public static Long getId(String originId, EPlaylistRefListSubType type) {
        originId = originId.replaceAll(ALPHABET_REGEX, REPLACEMENT);
        // For example, "tt0012345" with a factor of 2 gives 10000000000 + 200000000 + 12345 =
        // 10200012345. Anything other than digits left after stripping makes parseLong throw
        // NumberFormatException.
        return BASE + type.getFactor() * RATIO + Long.parseLong(originId);
    }
}
