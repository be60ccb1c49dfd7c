/*
 * Lists the guide destinations: the home page or the cloud drive.
 */
package com.jalvonor.vod.api.model.user;

public enum  EGuideType {

    /**
     * 首页
     */
    HOME,
    /**
     * 网盘
     */
    CLOUD,
}
