/*
 * Marks which of two kinds of caller is using the code.
 */
package com.jalvonor.vod.account.tools;

public enum ECallerType {
    NORMAL,//普通用户使用
    DATA_STATUS//数据统计使用
}
