/*
 * Client kinds, each carrying a fixed integer code: BOX 1, MOBILE 2.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public enum EClientType {
    BOX(1),
    MOBILE(2);

    int code;

    EClientType(int code) {
        this.code = code;
    }
}
