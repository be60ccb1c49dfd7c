/*
 * Entity for the user_cloud_pkg_device table. It takes the same key and columns from
 * UserCloudPkgBaseDdo and adds only its own table name and index.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "user_cloud_pkg_device" , indexes =
        {
                @Index(name="index_user_cloud_pkg_device", columnList = "account_id,account_type,pkg_id")
        })
public class UserCloudPkgDeviceDdo extends UserCloudPkgBaseDdo {

    private static final long serialVersionUID = -6610319202699148119L;

}
