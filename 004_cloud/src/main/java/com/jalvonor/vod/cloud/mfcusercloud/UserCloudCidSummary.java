/*
 * Mutable bean for one cid summary. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import lombok.Data;

@Data
public class UserCloudCidSummary {
    //群组ID
    private Long cid;

    private int acctType;

    private String acctAlias = "";

    private Long expiredTime = 0L;

    private int type = 0;
}
