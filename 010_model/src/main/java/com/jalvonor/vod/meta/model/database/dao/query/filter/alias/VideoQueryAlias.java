/*
 * Reuses the TV series table aliases, including the series country and genre tables, and changes
 * only the #{tfv_media_type} value.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class VideoQueryAlias extends TVQueryAlias {
    /**
     * Shadows the parent's static map, and getValueAlias returns this one instead.
     */
    private static Map<String, String> valueAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tfv_media_type}", "9").build();

    @Override
    public Map<String, String> getValueAlias() {
        return valueAliasMap;
    }
}
