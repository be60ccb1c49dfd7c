/*
 * Narrows a list of cids down to those stored as black in cloud_acct_bg_list.
 */
package com.jalvonor.vod.cloud.blackGrey;

import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.CloudAcctBgDdo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CloudAcctBgDao extends CloudBaseDao {

    /**
     * The given cids that are black-listed (grey ones are not).
     */
    public List<Long> queryBlackList(List<Long> cids) {
        // cid is the entity's id, so each cid comes back at most once. Cids that are absent from
        // the table or stored as TYPE_GREY drop out.
        return currentSession()
                .createQuery("select b.cid from CloudAcctBgDdo b where b.cid in (:cids) and b.type = :type", Long.class)
                .setParameterList("cids", cids)
                .setParameter("type", CloudAcctBgDdo.TYPE_BLACK)
                .list();
    }
}
