package com.jalvonor.vod.api.model.user;

/**
 * ClassName EUserGroup
 * Description Account grouping
 */
public enum  EUserGroup {
    /**
     * There are no explicit codes. Adding groups anywhere but the end shifts the ordinals.
     */
    STANDARD,
    INNER_TEST,
    PUBLIC_TEST,
    DEV_TEST
}
