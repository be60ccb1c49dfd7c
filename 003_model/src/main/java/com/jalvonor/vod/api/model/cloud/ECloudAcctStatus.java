package com.jalvonor.vod.api.model.cloud;

/**
 * Status of a cloud account (CloudAcctDdo.status, stored by ordinal). No constant is named by the
 * code in this tree.
 */
public enum ECloudAcctStatus {
}
