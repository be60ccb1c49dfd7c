/*
 * Five data-sync states in declaration order, which also fixes their ordinal values.
 */
package com.jalvonor.vod.api.model.constant;

/**
 *  数据同步状态
 *
 */
public enum ESyncStatus {

    /**
     * 未从器云服务端同步数据
     */
    INITIALIZE,
    RECEIVED,
    /**
     * 正在入库
     */
    PROCESSING,
    /**
     * 数据同步成功入库
     */
    SYNC_SUCCESS,
    /**
     * 数据同步失败
     */
    SYNC_FAILED,
    ;
}
