/*
 * Preset tags with fixed int ids: the film-origin tags sit at 10001 to 10003, the duplicate tag at
 * 20001, and ATTR_END at 99999 above them all.
 */
package com.jalvonor.vod.meta.model.database.constants;

/**
 * 预置的常用标签
 */
public enum EMetaTag {
    UNKNOWN(0),                 // 未知
    ATTR_ASIA_FILM(10001),      // 亚洲片
    ATTR_US_FILM(10002),        // 美国片
    ATTR_LATIN_FILM(10003),     // 拉丁片

    ATTR_DUPLICATE_VIDEO(20001),// 重复视频

    ATTR_END(99999),            // 结尾，标识属性的最大值
    ;

    public int value;

    EMetaTag(int v) {
        value = v;
    }
}
