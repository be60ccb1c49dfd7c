/*
 * Turns a user rating string into the integer form used for the rating column.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter.filter.converter;

import com.jalvonor.vod.common.tools.type.NumberTools;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.IFilterValueConverter;

public class RatingConverter implements IFilterValueConverter {
    @Override
    public String converter(String value) {
        // The int cast clamps values beyond int range to Integer.MAX_VALUE or MIN_VALUE, and a NaN
        // becomes 0.
        Double d = NumberTools.toDouble(value);
        // Scales, then truncates, as the stored rating is: "7.9" gives "79".
        return String.valueOf((int)(d * 10));
    }
}
