/*
 * Renders any object as JSON for log text, returning "null" for null.
 */
package com.jalvonor.vod.meta.cache.util;

import com.alibaba.fastjson.JSON;

public class Lg {

    public static String print(Object obj) {
        if (obj == null) {
            return "null";
        }

        return JSON.toJSONString(obj);
    }

}
