/*
 * Looks up the filter object for a request field's key and returns the filter text it builds.
 * Column references use #{tab_meta}, #{tab_country} or #{tab_genre} placeholders that the query
 * alias classes pair with tables. Converters, where set, rewrite the raw value first. For example,
 * a rating of "7.9" becomes "79" through RatingConverter. The registry is built once when the
 * class loads and is shared by all callers.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter;

import com.google.common.collect.ImmutableMap;
import com.jalvonor.vod.meta.model.database.dao.query.filter.FilterField;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.converter.LinkedTimeConverter;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.converter.RatingConverter;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.converter.ReleaseDateConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterTools {
    private static final Logger logger = LoggerFactory.getLogger(FilterTools.class);
    /**
     * ImmutableMap.Builder.build throws on a duplicate key, so adding a key twice fails class
     * initialisation. The map is public but cannot be modified. Keys must match
     * FilterField.getKey() exactly as spelled here, including "isFamlly".
     */
    public static ImmutableMap<String, IFieldFilter> fieldFilterMap = ImmutableMap.<String, IFieldFilter>builder()
            .put("rating", new BaseFieldFilter("#{tab_meta}", "rating", false, new RatingConverter()))
            .put("year", new BaseFieldFilter("#{tab_meta}", "publication_year", false, null))
            .put("reldate", new BaseFieldFilter("#{tab_meta}", "release_date_int", false, new ReleaseDateConverter()))
            .put("lastAirDate", new BaseFieldFilter("#{tab_meta}", "has_reserve1", false, new ReleaseDateConverter()))
            .put("isAnimation", new BaseFieldFilter("#{tab_meta}", "is_animation", false, null))
            .put("isFamlly", new BaseFieldFilter("#{tab_meta}", "is_family", false, null))
            .put("isHollywood", new BaseFieldFilter("#{tab_meta}", "is_hollywood", false, null))
            .put("isLatin", new BaseFieldFilter("#{tab_meta}", "is_latin", false, null))
            .put("isAsia", new BaseFieldFilter("#{tab_meta}", "is_asia", false, null))
            .put("notLangEN", new BaseFieldFilter("#{tab_meta}", "is_reserve1", false, null))
            .put("linkedTime", new BaseFieldFilter("#{tab_meta}", "linked_time", false, new LinkedTimeConverter()))
            .put("linked", new BaseFieldFilter("#{tab_meta}", "linked", false, null))
            .put("genre", new GenreFilter())
            .put("country", new CountryFilter())
            .build();

    /**
     * A null field returns "" without logging. A key with no registered filter logs an error and
     * also returns "", so the caller gets the same result as for no filter.
     */
    public static String buildQueryFilter(FilterField field) {
        if (null != field) {
            // The lookup is by exact, case-sensitive key. For example, "Rating" finds nothing
            // while "rating" finds the RatingConverter filter.
            IFieldFilter filter = fieldFilterMap.get(field.getKey());
            if (null != filter) {
                return filter.getFilter(field);
            } else {
                logger.error("Can NOT filter for key[{}]", field.getKey());
            }
        }
        return "";
    }
}
