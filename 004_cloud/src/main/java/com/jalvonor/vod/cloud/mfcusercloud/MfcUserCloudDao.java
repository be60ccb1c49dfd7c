/*
 * Reads an account's cloud rows and cloud package rows through four HQL queries on the current
 * session. Two return every row of the account as a list; the other two narrow to given ids and
 * key the rows by cid or by package id. Nothing here writes.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * An account's cids (mfc_user_cloud) and cloud packages (mfc_user_cloud_pkg).
 */
@Repository
public class MfcUserCloudDao extends CloudBaseDao {

    /**
     * Returns every row of the account in no set order; an account without rows gives an empty
     * list.
     */
    public List<MfcUserCloudDdo> getUserCloudsByAccount(long accountId) {
        return currentSession()
                .createQuery("from MfcUserCloudDdo where accountId = :accountId", MfcUserCloudDdo.class)
                .setParameter("accountId", accountId)
                .list();
    }

    public List<MfcUserCloudPkgDdo> getUserCloudPkgsByAccount(long accountId) {
        return currentSession()
                .createQuery("from MfcUserCloudPkgDdo where accountId = :accountId", MfcUserCloudPkgDdo.class)
                .setParameter("accountId", accountId)
                .list();
    }

    /**
     * The account's rows for the given cids, by cid.
     */
    public Map<Long, MfcUserCloudDdo> getUserCloudsByAccountAndCids(long accountId, Set<Long> cids) {
        Map<Long, MfcUserCloudDdo> map = new HashMap<>();
        // An empty set returns before querying, giving an empty map.
        if (cids.isEmpty()) {
            return map;
        }
        // map.put keeps the last row for each cid, so if the account held two rows for one cid,
        // only one survives.
        currentSession()
                .createQuery("from MfcUserCloudDdo where accountId = :accountId and cid in (:cids)", MfcUserCloudDdo.class)
                .setParameter("accountId", accountId)
                .setParameterList("cids", cids)
                .list()
                .forEach(uc -> map.put(uc.getCid(), uc));
        return map;
    }

    /**
     * The account's rows for the given packages, by pkgId.
     */
    public Map<Long, MfcUserCloudPkgDdo> getUserCloudPkgsByAccountAndPkgIds(long accountId, Set<Long> pkgIds) {
        Map<Long, MfcUserCloudPkgDdo> map = new HashMap<>();
        // Same early return for an empty set.
        if (pkgIds.isEmpty()) {
            return map;
        }
        // As above, a repeated pkgId for the account keeps only the last row read.
        currentSession()
                .createQuery("from MfcUserCloudPkgDdo where accountId = :accountId and pkgId in (:pkgIds)", MfcUserCloudPkgDdo.class)
                .setParameter("accountId", accountId)
                .setParameterList("pkgIds", pkgIds)
                .list()
                .forEach(ucp -> map.put(ucp.getPkgId(), ucp));
        return map;
    }
}
