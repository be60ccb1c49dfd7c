/*
 * Gives the table names and the media type value used for TV series queries. The meta placeholders
 * point to the same table as for movies, but country and genre use the series tables.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class TVQueryAlias extends SqlQueryAlias {
    /**
     * These tab_* pairs are inherited unchanged by VideoQueryAlias.
     */
    private static Map<String, String> tableAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tab_meta_link}", "vms_meta_for_query")
            .put("#{tab_meta}", "vms_meta_for_query")
            .put("#{tab_country}", "vms_tv_series_country")
            .put("#{tab_genre}", "vms_tv_series_genre").build();
    private static Map<String, String> valueAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tfv_media_type}", "4")
            .build();

    @Override
    public Map<String, String> getTableAlias() {
        return tableAliasMap;
    }

    @Override
    public Map<String, String> getValueAlias() {
        return valueAliasMap;
    }
}
