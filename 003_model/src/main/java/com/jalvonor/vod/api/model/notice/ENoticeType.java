/*
 * Lists the kinds of notice and ad slot, from plain notices to startup and message-center ads.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 标签类型
 */
public enum ENoticeType {
    NOTICE,
    AD_BUFFER,
    AD_PAUSE,
    AD_SCREENSAVER,
    AD_BEFORE_PLAY,
    FIRST_SCREEN,  //first_screen 开机广告
    MESSAGE_CENTER  //消息广告
}
