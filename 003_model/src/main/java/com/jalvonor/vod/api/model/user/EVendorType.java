/*
 * Enumerates the vendor types as plain constants, with no code or lookup.
 */
package com.jalvonor.vod.api.model.user;

public enum EVendorType {
    MFC,

    BTV,

    BTVE,

    XTV,

    REDPLAY,

    AWKD,

    OTHER,

    NORMAL;

}
