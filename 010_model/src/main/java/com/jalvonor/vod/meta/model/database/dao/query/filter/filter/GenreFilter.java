/*
 * Sets up the associate filter for genre: #{tab_meta}.id on one side, and #{tab_genre} with id and
 * data_id on the other. getFilter only delegates to the parent.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter;

import com.jalvonor.vod.meta.model.database.dao.query.filter.FilterField;

public class GenreFilter extends AssociateFieldFilter {
    public GenreFilter() {
        super("#{tab_meta}", "id", false, null,
                "#{tab_genre}", "id", "data_id");
    }

    @Override
    public String getFilter(FilterField field) {
        return super.getFilter(field);
    }
}
