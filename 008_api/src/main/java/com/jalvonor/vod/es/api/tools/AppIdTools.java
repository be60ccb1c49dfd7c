/*
 * Resolves the application id once at class load from the sync.appId setting, lowercased, and
 * getAppId returns that cached value.
 */
package com.jalvonor.vod.es.api.tools;

import common.config.tools.config.ConfigTools3;

import org.apache.commons.lang3.StringUtils;

public class AppIdTools {
    private static String appId;

    static {
        appId = "mfc";
        String tmpId = ConfigTools3.getString("sync.appId", "mfc");
        // A null or empty setting keeps the default mfc.
        if (StringUtils.isNotEmpty(tmpId)) {
            appId = tmpId.toLowerCase();
        }
    }

    public static String getAppId() {
        return appId;
    }
}
