/*
 * Entity for the user_cloud_pkg_account table. It takes every column and its composite key from
 * UserCloudPkgBaseDdo and adds only the table name and its index.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "user_cloud_pkg_account" , indexes =
        {
                @Index(name="index_user_cloud_pkg_acct", columnList = "account_id,account_type,pkg_id")
        })
public class UserCloudPkgAccountDdo extends UserCloudPkgBaseDdo {

    private static final long serialVersionUID = -7988421530826748860L;

}
