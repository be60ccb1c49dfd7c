package com.jalvonor.vod.meta.model.database.constants;

public enum EListArtworkType {
    /**
     * Declaration order gives POSTER ordinal 0 and BACKDROP ordinal 1.
     */
    POSTER,                                     //海报
    BACKDROP,                                   //背景
}
