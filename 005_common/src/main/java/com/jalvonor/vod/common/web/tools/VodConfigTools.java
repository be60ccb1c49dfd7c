/*
 * Reads string, int and long settings by key through ConfigTools3 and passes the caller's default
 * along. Each method only forwards the call.
 */
package com.jalvonor.vod.common.web.tools;

import common.config.tools.config.ConfigTools3;

/**
 * Settings of the vod parts, read through the config centre.
 */
public class VodConfigTools {

    public static String getString(String key, String defaultValue) {
        return ConfigTools3.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return ConfigTools3.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return ConfigTools3.getLong(key, defaultValue);
    }
}
