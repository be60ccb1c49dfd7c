/*
 * Pairs each #{...} placeholder used by the query filters and sort fields with a concrete table
 * name or literal value for movie queries. The maps are static and immutable, so every instance
 * and every subclass that does not override a getter shares them.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class MovieQueryAlias extends SqlQueryAlias {
    /**
     * #{tab_meta_link} and #{tab_meta} name the same table, so linked and unlinked sort columns
     * from SqlOrderAlias end up on one table.
     */
    private static Map<String, String> videoTableAlias = new ImmutableMap.Builder<String, String>()
            .put("#{tab_meta_link}", "vms_meta_for_query")
            .put("#{tab_meta}", "vms_meta_for_query")
            .put("#{tab_country}", "vms_video_country")
            .put("#{tab_genre}", "vms_video_genre").build();
    private static Map<String, String> valueAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tfv_media_type}", "3").build();

    @Override
    public Map<String, String> getTableAlias() {
        return videoTableAlias;
    }

    @Override
    public Map<String, String> getValueAlias() {
        return valueAliasMap;
    }
}
