package com.jalvonor.vod.api.model.cloud;

/**
 * How a cloud account logs in (CloudAcctDdo.loginType, stored by ordinal). No constant is named by
 * the code in this tree; UNKNOWN holds ordinal 0, which Hibernate resolves for every row it reads
 * (also for a NULL column), so the enum must not be empty.
 */
public enum ELoginType {
    UNKNOWN,
}
