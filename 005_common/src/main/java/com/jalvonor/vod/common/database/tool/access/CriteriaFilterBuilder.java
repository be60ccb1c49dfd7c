/*
 * Accumulates query filters grouped by operator, then by field, both kept in insertion order; each
 * addFilter call returns the same live map.
 */
package com.jalvonor.vod.common.database.tool.access;

import com.google.common.collect.Maps;
import com.jalvonor.vod.common.database.tool.access.constants.EOperator;

import java.util.Map;

public class CriteriaFilterBuilder {
    private Map<EOperator, Map<String, Object>> filterMap = Maps.newLinkedHashMap();

    public CriteriaFilterBuilder() {
    }

    public Map<EOperator, Map<String, Object>> addFilter(EOperator op, String field, Object value) {
        // A repeated operator and field pair overwrites the earlier value instead of adding a
        // second filter.
        filterMap.computeIfAbsent(op, k -> Maps.newLinkedHashMap()).put(field, value);
        return filterMap;
    }
}
