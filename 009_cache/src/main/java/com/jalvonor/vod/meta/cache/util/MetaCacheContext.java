package com.jalvonor.vod.meta.cache.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of the current thread's meta cache work, such as the root node version being read or
 * written (MetaCacheConstants names the fields).
 */
public class MetaCacheContext {

    private static final ThreadLocal<MetaCacheContext> CONTEXT = ThreadLocal.withInitial(MetaCacheContext::new);

    private final Map<String, Object> values = new HashMap<>();

    public static MetaCacheContext getContext() {
        return CONTEXT.get();
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
