package com.jalvonor.vod.api.model.cloud;

/**
 * Status of a cloud account (CloudAcctDdo.status, stored by ordinal). No constant is named by the
 * code in this tree; UNKNOWN holds ordinal 0, which Hibernate resolves for every row it reads
 * (also for a NULL column), so the enum must not be empty.
 */
public enum ECloudAcctStatus {
    UNKNOWN,
}
