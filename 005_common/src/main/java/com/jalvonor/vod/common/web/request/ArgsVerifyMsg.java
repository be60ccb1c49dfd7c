/*
 * Holds shared message texts for argument checks on null, empty and invalid values.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 参数校验信息
 */
public class ArgsVerifyMsg {
    public static final String ARG_NOT_ALLOWED_NULL = "Not allowed to be NULL.";
    public static final String ARG_NOT_ALLOWED_EMPTY = "Not allowed to be EMPTY.";
    public static final String ARG_INVALID_VALUE = "Invalid VALUE.";
}
