package com.jalvonor.vod.api.model.cloud;

/**
 * Status of a cloud file, indexed by ordinal in ES ("status").
 */
public enum ECloudFileStatus {
    NORMAL,
    DELETE,
}
