/*
 * Serializable per-language jump settings for a playlist. They hold a language, poster and
 * backdrop image urls, a jump type and a target url. Every setter returns the same instance, so
 * one language entry can be built in a single chained expression.
 */
package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;

/**
 * 栏目jump配置多语言
 */
public class PlaylistJumpConfigI18n implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -711120729638185613L;

    /**
     * 栏目语言
     */
    private String language;

    /**
     * 实际封面图，url
     */
    private String poster;

    /**
     * 背景图，url
     */
    private String backdrop;

    /**
     * 跳转类型：0-播放、1-详情页、2-playlist
     */
    private int type;

    /**
     * 跳转URL，type=2时使用，需要进行编码转换
     */
    private String url;

    public String getLanguage() {
        return language;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    /**
     * The type is a primitive int, so an entry whose type was never set reports 0. The field
     * comment lists 0 as the play jump.
     */
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter mutates this object and returns it, rather than creating a copy.
     */
    public PlaylistJumpConfigI18n setLanguage(String language) {
        this.language = language;
        return this;
    }

    public PlaylistJumpConfigI18n setPoster(String poster) {
        this.poster = poster;
        return this;
    }

    public PlaylistJumpConfigI18n setBackdrop(String backdrop) {
        this.backdrop = backdrop;
        return this;
    }

    public PlaylistJumpConfigI18n setType(int type) {
        this.type = type;
        return this;
    }

    public PlaylistJumpConfigI18n setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "PlaylistJumpConfigI18n(language=" + getLanguage() + ", poster=" + getPoster() + ", backdrop=" + getBackdrop() + ", type=" + getType() + ", url=" + getUrl() + ")";
    }
}
