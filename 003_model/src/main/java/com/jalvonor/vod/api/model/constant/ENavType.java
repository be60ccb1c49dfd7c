package com.jalvonor.vod.api.model.constant;

/**
 * 大块导航内容 类型
 *
 *
 */
@Deprecated
public enum ENavType {

    /**
     * 电影模块
     */
    MOVIE,
    /**
     * 电视剧模块
     */
    TV,
    /** 短视频模块 */
    SHORT_VIDEO,

}
