/*
 * Holds sentinel numbers for MM data: a version marker, the lowest sort factor, a to-be-deleted
 * mark as both int and long, and a playlist sequence cap.
 */
package com.jalvonor.vod.meta.model.database.constants;

// MM数据相关的特殊数值，如：
//      刷新MM库时，数据为维护数据时，标记版本号等
public class MMDataFlag {
    public static final long DETA_MM_VERSION = 99999999999999L;
    public static final int SORT_FACTOR_MIN = -99999999;            // 排序因子的下限（最后）
    public static final int TO_BE_DEL = 99999;
    public static final long TO_BE_DEL_LONG = 99999L;

    public static final int PLAYLIST_SEQ_MAX = 1000000;
}
