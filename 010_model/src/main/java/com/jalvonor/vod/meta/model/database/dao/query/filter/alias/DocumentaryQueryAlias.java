/*
 * Swaps in its own media type value for #{tfv_media_type} and keeps the table aliases it inherits
 * from MovieQueryAlias.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.alias;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class DocumentaryQueryAlias extends MovieQueryAlias {
    /**
     * Holds only the media type value; the tab_* keys still come from the inherited getTableAlias.
     */
    private static Map<String, String> valueAliasMap = new ImmutableMap.Builder<String, String>()
            .put("#{tfv_media_type}", "7").build();

    @Override
    public Map<String, String> getValueAlias() {
        return valueAliasMap;
    }
}
