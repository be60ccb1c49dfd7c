/*
 * Sets up the associate filter for country, with the #{tab_meta}.id side and the #{tab_country}
 * id/data_id side as arguments. getFilter adds nothing to the parent's.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter;

import com.jalvonor.vod.meta.model.database.dao.query.filter.FilterField;

public class CountryFilter extends AssociateFieldFilter {

    public CountryFilter() {
        super("#{tab_meta}", "id", false, null,
                "#{tab_country}", "id", "data_id");
    }

    @Override
    public String getFilter(FilterField field) {
        return super.getFilter(field);
    }
}
