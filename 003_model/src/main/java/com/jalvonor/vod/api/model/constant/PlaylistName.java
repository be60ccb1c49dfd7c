package com.jalvonor.vod.api.model.constant;

/**
 * 专题名称
 *
 */
public class PlaylistName {

    /**
     * 即将播放
     */
    public static final String MOVIE_UPCOMING = "MOVIE_UPCOMING";
    /** 正在播放 */
    public static final String MOVIE_NOWPLAYING = "MOVIE_NOWPLAYING";
    /** 热门 */
    public static final String MOVIE_POPULOR = "MOVIE_POPULOR";
    /** 评分最高 */
    public static final String MOVIE_TOPRATED = "MOVIE_TOPRATED";
}
