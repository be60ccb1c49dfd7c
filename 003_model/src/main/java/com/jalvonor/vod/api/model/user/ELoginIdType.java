/*
 * Lists the kinds of identifier a user can log in with.
 */
package com.jalvonor.vod.api.model.user;

public enum ELoginIdType {

    DEVICE,

    ACCOUNT_CARD,

    EMAIL,

    MOBILE,

    THIRD_PARTY
}
