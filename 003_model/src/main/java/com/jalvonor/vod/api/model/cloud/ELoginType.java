package com.jalvonor.vod.api.model.cloud;

/**
 * How a cloud account logs in (CloudAcctDdo.loginType, stored by ordinal). No constant is named by
 * the code in this tree.
 */
public enum ELoginType {
}
