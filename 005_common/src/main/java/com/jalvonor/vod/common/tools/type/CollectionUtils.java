package com.jalvonor.vod.common.tools.type;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** True when the collection holds any of the values. */
    public static boolean isContains(Collection<?> collection, Collection<?> values) {
        if (isNullOrEmpty(collection) || isNullOrEmpty(values)) {
            return false;
        }
        for (Object value : values) {
            if (collection.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
