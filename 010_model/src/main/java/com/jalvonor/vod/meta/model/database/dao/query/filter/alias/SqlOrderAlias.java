/*
 * Translates public sort keys into column expressions that still contain a #{tab_meta} or
 * #{tab_meta_link} placeholder. The placeholder is left for a query alias class to resolve.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class SqlOrderAlias {
    /**
     * Both maps have the same keys and differ only in the placeholder prefix, so any new sort key
     * must be added to both.
     */
    private static Map<String, String> sortMapping = new ImmutableMap.Builder<String, String>()
            .put("popularity", "#{tab_meta}.popularity")
            .put("rating", "#{tab_meta}.WR")
            .put("release_date", "#{tab_meta}.release_date_int")
            .put("linkedTime", "#{tab_meta}.linked_time")
            .put("lastAirDate", "#{tab_meta}.has_reserve1")
            .build();
    private static Map<String, String> linkedSortMapping = new ImmutableMap.Builder<String, String>()
            .put("popularity", "#{tab_meta_link}.popularity")
            .put("rating", "#{tab_meta_link}.WR")
            .put("release_date", "#{tab_meta_link}.release_date_int")
            .put("linkedTime", "#{tab_meta_link}.linked_time")
            .put("lastAirDate", "#{tab_meta_link}.has_reserve1")
            .build();

    /**
     * Only linked == 1 picks the link map; 0, 2 or negative values all use the plain map. For
     * example, getSortField(1, "rating") gives "#{tab_meta_link}.WR" and getSortField(0, "rating")
     * gives "#{tab_meta}.WR". An unknown key gives "" rather than null.
     */
    public static String getSortField(int linked, String key) {
        if (linked == 1) {
            return linkedSortMapping.getOrDefault(key, "");
        } else {
            return sortMapping.getOrDefault(key, "");
        }
    }
}
