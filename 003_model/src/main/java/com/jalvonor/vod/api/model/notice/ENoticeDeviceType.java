/*
 * Lists the device kinds a notice can target: box, phone, or all.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 设备类型
 */
public enum ENoticeDeviceType {
    BOX,
    PHONE,
    ALL
}
