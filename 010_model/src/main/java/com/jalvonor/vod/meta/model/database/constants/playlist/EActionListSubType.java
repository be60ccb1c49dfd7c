/*
 * Enumerates three action-list subtypes: live TV, library and advertisement.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EActionListSubType {
    LIVE_TV,
    LIBRARY,
    ADVERTISEMENT,
}
