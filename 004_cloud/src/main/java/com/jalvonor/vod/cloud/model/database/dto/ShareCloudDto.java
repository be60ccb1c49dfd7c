/*
 * Groups one share record with its detail records so both can be passed around together.
 */
package com.jalvonor.vod.cloud.model.database.dto;

import com.jalvonor.vod.cloud.model.database.ddo.ShareCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.ShareCloudDetailDdo;

import java.util.List;

public class ShareCloudDto {

    private ShareCloudDdo shareCloud;
    /**
     * Null until set; the setter keeps the caller's list instance, so later changes to that list
     * show through the getter.
     */
    private List<ShareCloudDetailDdo> shareCloudDetails;

    public ShareCloudDdo getShareCloud() {
        return shareCloud;
    }

    public void setShareCloud(ShareCloudDdo shareCloud) {
        this.shareCloud = shareCloud;
    }

    public List<ShareCloudDetailDdo> getShareCloudDetails() {
        return shareCloudDetails;
    }

    public void setShareCloudDetails(List<ShareCloudDetailDdo> shareCloudDetails) {
        this.shareCloudDetails = shareCloudDetails;
    }
}
