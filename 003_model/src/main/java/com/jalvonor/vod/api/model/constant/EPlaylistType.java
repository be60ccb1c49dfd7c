package com.jalvonor.vod.api.model.constant;

/**
 * playlist 内容发生了变化, 当前参考 ios客户端策略
 *
 */
public enum EPlaylistType {

    /** 原来的playlist信息 */
    PLAYLIST,
    SEARCH_LIST,
    TV_LIST,
    PERSON_LIST,
    SHORT_LIST,
    VIDEO_LIST,
    DOCUMENTARY_LIST,

    UNKNOWN,

    /** VIP播单, 预留的播单类型 */
    @Deprecated
    VIP_LIST,
    /** 专题  */
    @Deprecated
    SPECIAL_TOPIC,
    /** 首页推荐 */
    HOME_LIST,
    /**
     * 模块
     * <p>  1) 历史原因</p>
     * <p> 2) 统一sharedplaylist id的来源</p>
     * <p> 3) 数据检索快速界面</p>
     * <p> 4) 按IMDB名称,搜索索引 很多</p>
     */
    ALL_LIST,

    /**
     * Add new constants above this line without reordering, since moving one changes ordinal() of
     * every later value.
     */
    ;
}
