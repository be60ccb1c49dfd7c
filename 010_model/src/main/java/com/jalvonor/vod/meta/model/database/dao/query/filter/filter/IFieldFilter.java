/*
 * One method turns a FilterField into filter text, which FilterTools returns to its caller
 * unchanged.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter;

import com.jalvonor.vod.meta.model.database.dao.query.filter.FilterField;

public interface IFieldFilter {
    String getFilter(FilterField field);
}
