/*
 * Lists the login channels box, phone and web for notice targeting.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 登录渠道
 */
public enum ENoticeLoginDeviceType {
    BOX,
    PHONE,
    WEB
}
