/*
 * Maps a region code to a supported region; only br, in any letter case, keeps its own value.
 */
package com.jalvonor.vod.common.web.tools;

/**
 * 分区配置
 */
public class RegionTools {
    private static String defaultRegion = "ar";

    public static String getDefaultRegion() {
        return defaultRegion;
    }

    public static String getRegion2(String region) {
        //仅支持BR，其余返回默认分区
        if ("br".equalsIgnoreCase(region)) {
            return "br";
        }
        // Null and every other code end here.
        return "ar";
    }
}
