package com.jalvonor.vod.api.model.user;

/**
 * There are no explicit codes. Adding entries anywhere but the end shifts the ordinals.
 */
public enum EDataStatusType {

    COMMON_PREFERENCES,
    USER_PREFERENCES,
    NOTICE,
    //xtv remote debug command interface
    DEBUG_CMD,
    OPS_STATUS,
    FREE_TO_MEMBERSHIP,
    SUB_ACCOUNT_EXIST,
    IS_NEED_EMAIL_REG
}
