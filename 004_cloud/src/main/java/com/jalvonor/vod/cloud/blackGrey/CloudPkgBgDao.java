/*
 * Narrows a set of package ids down to those stored as black in the package black/grey list.
 */
package com.jalvonor.vod.cloud.blackGrey;

import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.CloudAcctBgDdo;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class CloudPkgBgDao extends CloudBaseDao {

    /**
     * The given packages that are black-listed (grey ones are not).
     */
    public List<Long> queryBlackList(Set<Long> pkgIds) {
        // The package table uses CloudAcctBgDdo's type codes, so TYPE_BLACK comes from that class.
        // No ordering is set on the result.
        return currentSession()
                .createQuery("select b.pkgId from CloudPkgBgDdo b where b.pkgId in (:pkgIds) and b.type = :type", Long.class)
                .setParameterList("pkgIds", pkgIds)
                .setParameter("type", CloudAcctBgDdo.TYPE_BLACK)
                .list();
    }
}
