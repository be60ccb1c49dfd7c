/*
 * Loads packages and their detail rows with two queries on each call and joins them in memory by
 * package id; nothing is kept between calls.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;
import com.jalvonor.vod.cloud.model.database.dto.MfcCloudPkgDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Cloud packages (mfc_cloud_pkg) with their cids (mfc_cloud_pkg_detail), read from the database.
 */
@Service
public class CloudPkgCacheService extends CloudBaseDao {

    /**
     * The packages that exist among pkgIds, by id, each with its details (an empty list when it
     * has none). Never null.
     */
    public Map<Long, MfcCloudPkgDto> getCloudPkgsByPkgIds(Set<Long> pkgIds) {
        Map<Long, MfcCloudPkgDto> map = new HashMap<>();
        // An empty set skips both queries.
        if (pkgIds.isEmpty()) {
            return map;
        }
        for (MfcCloudPkgDdo pkg : currentSession()
                .createQuery("from MfcCloudPkgDdo where id in (:pkgIds)", MfcCloudPkgDdo.class)
                .setParameterList("pkgIds", pkgIds).list()) {
            MfcCloudPkgDto dto = new MfcCloudPkgDto();
            dto.setMfcCloudPkg(pkg);
            // Each package starts with an empty list, so one without details still maps to an
            // empty list.
            dto.setMfcCloudPkgDetails(new ArrayList<>());
            map.put(pkg.getId(), dto);
        }
        // Details are read second because they are attached to the packages already in the map.
        for (MfcCloudPkgDetailDdo detail : currentSession()
                .createQuery("from MfcCloudPkgDetailDdo where pkgId in (:pkgIds)", MfcCloudPkgDetailDdo.class)
                .setParameterList("pkgIds", pkgIds).list()) {
            MfcCloudPkgDto dto = map.get(detail.getPkgId());
            // A detail whose package row was not loaded is dropped; ids with no package row are
            // absent from the map.
            if (dto != null) {
                dto.getMfcCloudPkgDetails().add(detail);
            }
        }
        return map;
    }
}
