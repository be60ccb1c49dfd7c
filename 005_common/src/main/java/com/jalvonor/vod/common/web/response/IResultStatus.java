/*
 * Declares a single check, isNullOrEmpty, for a result status.
 */
package com.jalvonor.vod.common.web.response;

/**
 * 返回结果状态接口
 */
public interface IResultStatus {

    boolean isNullOrEmpty();
}
