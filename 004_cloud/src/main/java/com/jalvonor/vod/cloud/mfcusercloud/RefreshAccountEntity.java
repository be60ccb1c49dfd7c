/*
 * Mutable holder that groups user cloud records, user cloud package records, package DTOs keyed by
 * Long, and merged user cloud records. Setters keep the given references and getters return them,
 * so callers share the same collections. Each field stays null until it is set.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.dto.MfcCloudPkgDto;

import java.util.List;
import java.util.Map;

public class RefreshAccountEntity {
    /**
     * Fields are package-private, so code in this package can read and write them without the
     * accessors.
     */
    List<MfcUserCloudDdo> userClouds;
    List<MfcUserCloudPkgDdo> userCloudPkgs;

    Map<Long, MfcCloudPkgDto> cloudPkgs;

    //合并的 userClouds
    List<MfcUserCloudDdo> mergedUserClouds;

    public List<MfcUserCloudDdo> getMergedUserClouds() {
        return mergedUserClouds;
    }

    public void setMergedUserClouds(List<MfcUserCloudDdo> mergedUserClouds) {
        this.mergedUserClouds = mergedUserClouds;
    }

    public List<MfcUserCloudDdo> getUserClouds() {
        return userClouds;
    }

    public void setUserClouds(List<MfcUserCloudDdo> userClouds) {
        this.userClouds = userClouds;
    }

    public List<MfcUserCloudPkgDdo> getUserCloudPkgs() {
        return userCloudPkgs;
    }

    public void setUserCloudPkgs(List<MfcUserCloudPkgDdo> userCloudPkgs) {
        this.userCloudPkgs = userCloudPkgs;
    }

    public Map<Long, MfcCloudPkgDto> getCloudPkgs() {
        return cloudPkgs;
    }

    public void setCloudPkgs(Map<Long, MfcCloudPkgDto> cloudPkgs) {
        this.cloudPkgs = cloudPkgs;
    }

}
