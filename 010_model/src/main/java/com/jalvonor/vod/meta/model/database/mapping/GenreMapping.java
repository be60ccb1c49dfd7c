/*
 * Normalises genre names through a fixed table of exact, case-sensitive matches and returns
 * unmapped names as given.
 */
package com.jalvonor.vod.meta.model.database.mapping;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class GenreMapping {
    public static Map<String, String> imdb2tmdb = new ImmutableMap.Builder()
            .put("Thrillers", "Thriller")
            .put("Comedies", "Comedy")
            .put("Documentaries", "Documentary")
            .put("Westerns", "Western")
            .put("Game-Show", "Game Shows")
            .build();
    /**
     * A missing entry and an empty mapped value both fall back to the input, e.g. "Comedies" gives
     * "Comedy" but "comedies" stays "comedies".
     */
    public static String getGenre(String name) {
        String genre = imdb2tmdb.get(name);
        if (Strings.isNullOrEmpty(genre)) {
            return name;
        }
        return genre;
    }
}
