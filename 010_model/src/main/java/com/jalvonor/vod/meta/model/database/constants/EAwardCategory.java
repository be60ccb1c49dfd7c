/*
 * Lists award categories; UNKNOWN comes first, so its ordinal is zero.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum EAwardCategory {
    UNKNOWN,                                //未知
    BEST_FILM,                              //最佳电影
    BEST_FOREIGN_FILM,                      //最佳外语片
    BEST_DRAMA_FILM,                        //最佳戏剧电影
}
