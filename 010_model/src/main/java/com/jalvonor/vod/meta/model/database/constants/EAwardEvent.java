/*
 * Lists award events, with UNKNOWN first at ordinal zero and END as a closing entry after the real
 * events.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum EAwardEvent {
    UNKNOWN,                                    //未知
    EMMY_AWARDS,                                //艾美奖
    BAFTA_TV_AWARD,                             //英国电影电视广播电影学会电视奖
    OSCAR,                                      //奥斯卡，美国学院奖
    GOLDEN_GLOBE,                               //金球奖
    BAFTA_FILM_AWARD,                           //英国电影电视广播电影学会最佳电影奖
    GOLDEN_LION,                                //金狮奖
    GOLDEN_BERLIN_BEAR,                         //金熊奖
    PALME_DOR,                                  //金棕榈奖
    TEEN_CHOICE_AWARDS,                         //青少年选择奖
    /**
     * END has ordinal 9, the number of constants before it, for as long as it stays last.
     */
    END,
}
