/*
 * Four search-list subtypes: video, person, second audio and you-may-like.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum ESearchListSubType {
    VIDEO,
    PERSON,
    SECOND_AUDIO,
    YOU_MAY_LIKE;

}
