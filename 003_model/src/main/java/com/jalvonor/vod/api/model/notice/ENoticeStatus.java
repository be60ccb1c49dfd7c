/*
 * Lists the two states of a notice entry: normal or disabled.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 标签状态
 */
public enum ENoticeStatus {
    NORMAL,
    DISABLE
}
