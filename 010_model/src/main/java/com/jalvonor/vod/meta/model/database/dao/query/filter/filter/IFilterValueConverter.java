/*
 * Rewrites a raw filter value into the form compared against the stored column.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter;

public interface IFilterValueConverter {
    String converter(String value);
}
