package com.jalvonor.vod.api.model.common;

/**
 * 处理结果
 */
public enum EResultItem {

    /**
     * 奖项 (主影视或者CAST 中演员)
     */
    AWARD,
    /** 个人影视作品(作为导演,演员,编导,副导演..等) */
    PERSON_FILM,
    /** 影视或演员的item 项 */
    ARTWORK,
    /**
     * 主影视预告片, 或者演员的预告片 信息
     */
    TRAILER,
    /**
     * 主影视的演员信息, 演员关联的链接状态
     */
    CAST,
    /**
     * 演员item的linked_status 关联状态
     */
    LINKED_STATUS

    ;
}
