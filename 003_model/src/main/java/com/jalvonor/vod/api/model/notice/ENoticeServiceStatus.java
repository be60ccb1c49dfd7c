/*
 * Lists the service states a notice can target: all, valid, expired, and about to expire.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 服务状态
 */
public enum ENoticeServiceStatus {
    ALL,
    VALID,
    EXPIRED,
    TO_BE_EXPIRED
}
