/*
 * Enumerates the UI keys as plain constants, with no codes attached.
 */
package com.jalvonor.vod.api.model.ui;

public enum  EUIKey {


    RECOMMEND_HOME,
    MOVIE_HOME,
    TV_HOME,
    DISCOVER_HOME,
    VIDEO_HOME,
    ADULT_HOME,
    MY_ACCOUNT,
    KIDS,
    KIDS5,
    KIDS10,
    RECOMMEND_HOME_NEW,
    LIVE,
    YOU_PORN
}
