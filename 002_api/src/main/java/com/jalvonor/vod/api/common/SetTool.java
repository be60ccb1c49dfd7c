package com.jalvonor.vod.api.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Set helpers, the set counterpart of MapTool.
 */
public class SetTool {

    /**
     * A new mutable HashSet holding the given items.
     */
    @SafeVarargs
    public static <T> Set<T> asHashSet(T... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
