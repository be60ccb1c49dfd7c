/*
 * Integer codes for CloudAcctDdo.removeFlag, written as they are to remove_flag.
 */
package com.jalvonor.vod.meta.model.database.ddo.cloud;

public class CloudAcctRemoveFlag {
    public static final int NORMAL = 0;
    public static final int WAIT_TO_REMOVE = 1;
    public static final int REMOVING = 2;
}
