/*
 * Lists portal notice placements such as screen saver, startup pages, banners, rolling text and
 * message center.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 门户公告类型
 */
public enum EPotalNoticeType {
    Screen_Saver,
        Mobile_StartUp_Page,
        STB_StartUp_Page,
        STB_Bottom,
        Mobile_Rolling_Text,
        Mobile_Banner,
        Message_Center;
}
