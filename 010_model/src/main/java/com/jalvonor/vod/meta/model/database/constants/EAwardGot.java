/*
 * Tells whether an award was won or only nominated.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum EAwardGot {
    WON,                                    //获奖
    NOMINATED,                              //提名
}
