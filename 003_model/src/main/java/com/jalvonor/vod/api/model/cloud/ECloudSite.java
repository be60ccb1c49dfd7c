package com.jalvonor.vod.api.model.cloud;

/**
 * Cloud-drive site. CloudAcctDdo stores it by name.
 */
public enum ECloudSite {
    MEGA,
    REDBOXES,
}
