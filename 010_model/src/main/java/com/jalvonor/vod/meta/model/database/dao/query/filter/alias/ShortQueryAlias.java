/*
 * Reuses the movie table aliases and changes only the #{tfv_media_type} value.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class ShortQueryAlias extends MovieQueryAlias {
    /**
     * Only the value alias is overridden, so country and genre lookups use the video tables set up
     * in MovieQueryAlias.
     */
    private static Map<String, String> valueAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tfv_media_type}", "8").build();

    @Override
    public Map<String, String> getValueAlias() {
        return valueAliasMap;
    }
}
