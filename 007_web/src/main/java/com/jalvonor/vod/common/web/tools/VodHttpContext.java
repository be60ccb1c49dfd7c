package com.jalvonor.vod.common.web.tools;

import com.jalvonor.vod.common.web.constant.VodHttpAttr;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of the current request, bound to the thread and keyed by the attr's name (e.g. "_did").
 */
public class VodHttpContext
{
    private static final ThreadLocal<VodHttpContext> CONTEXT = ThreadLocal.withInitial(VodHttpContext::new);

    private final Map<String, Object> values = new HashMap<>();

    public static VodHttpContext getContext() {
        return CONTEXT.get();
    }

    public void set(VodHttpAttr attr, Object value) {
        values.put(attr.getName(), value);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void removeAll() {
        values.clear();
    }
}
