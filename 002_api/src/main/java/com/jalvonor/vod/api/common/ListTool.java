package com.jalvonor.vod.api.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers, the list counterpart of MapTool.
 */
public class ListTool {

    /**
     * A new mutable ArrayList holding the given items in order.
     */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
