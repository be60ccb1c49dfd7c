/*
 * Reads the vendor rows of one cloud package straight from the database on each call.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.VendorCloudPkgDdo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The vendors' offers of a cloud package (mfc_vendor_cloud_pkg), read from the database.
 */
@Service
public class VendorCloudPkgCache extends CloudBaseDao {

    /**
     * Returns all rows with this pkgId, or an empty list when the package has none.
     */
    public List<VendorCloudPkgDdo> getVendorCloudPkgsByPkg(long pkgId) {
        return currentSession()
                .createQuery("from VendorCloudPkgDdo where pkgId = :pkgId", VendorCloudPkgDdo.class)
                .setParameter("pkgId", pkgId)
                .list();
    }
}
