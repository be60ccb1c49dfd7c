package com.jalvonor.vod.meta.model.database.dao.query.filter.filter.converter;

import com.jalvonor.vod.common.tools.type.NumberTools;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.IFilterValueConverter;

public class RatingConverter implements IFilterValueConverter {
    @Override
    public String converter(String value) {
        Double d = NumberTools.toDouble(value);
        // Truncates, then scales: "7.9" gives 7, written as "70", so the fraction is lost.
        return String.valueOf(d.intValue() * 10);
    }
}
