package com.jalvonor.vod.api.model.cloud;

/**
 * Cloud account type, stored by ordinal in CloudAcctDdo/MfcUserCloudDdo.acctType, whose default 0
 * is a user's own (private) account.
 */
public enum ECloudAcctType {
    PRIVATE,
    PUBLIC,
}
