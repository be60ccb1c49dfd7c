/*
 * Names the two artwork kinds, poster and backdrop.
 */
package com.jalvonor.vod.api.model.constant;

public enum EArtworkType {
    POSTER,                                     //海报
    BACKDROP,                                   //背景
}
