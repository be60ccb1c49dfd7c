/*
 * Carries one share-group record together with its detail records.
 */
package com.jalvonor.vod.cloud.model.database.dto;

import com.jalvonor.vod.cloud.model.database.ddo.ShareCloudGroupDdo;
import com.jalvonor.vod.cloud.model.database.ddo.ShareCloudGroupDetailDdo;

import java.util.ArrayList;
import java.util.List;

public class ShareCloudGroupDto {
    private ShareCloudGroupDdo shareCloudGroup;
    private List<ShareCloudGroupDetailDdo> shareCloudGroupDetails;

    /**
     * Starts the detail list as an empty ArrayList so callers can read or append without a null
     * check; the setter replaces that list, and after passing null the getter returns null.
     */
    public ShareCloudGroupDto() {
        shareCloudGroupDetails = new ArrayList<>();
    }

    public ShareCloudGroupDdo getShareCloudGroup() {
        return shareCloudGroup;
    }

    public void setShareCloudGroup(ShareCloudGroupDdo shareCloudGroup) {
        this.shareCloudGroup = shareCloudGroup;
    }

    public List<ShareCloudGroupDetailDdo> getShareCloudGroupDetails() {
        return shareCloudGroupDetails;
    }

    public void setShareCloudGroupDetails(List<ShareCloudGroupDetailDdo> shareCloudGroupDetails) {
        this.shareCloudGroupDetails = shareCloudGroupDetails;
    }
}
