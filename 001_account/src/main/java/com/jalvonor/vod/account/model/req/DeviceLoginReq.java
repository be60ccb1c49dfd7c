package com.jalvonor.vod.account.model.req;

import com.jalvonor.vod.api.model.user.EActionType;

import lombok.Data;
import lombok.ToString;

/**
 * Device login request.
 */
@Data
@ToString
public class DeviceLoginReq
{
    /**
     * Device id (device unique number [imei or mac])
     */
    private String did;

    /**
     * User type information
     */
    private int userType;

    /**
     * Type of the current operation
     */
    private EActionType actionType;

    /**
     * Whether to query sub-accounts
     */
    private boolean isSearchSubAccount;

    /**
     * Region code
     */
    private String region;

    /**
     * Application id
     */
    private String appId;

    /**
     * Application version number
     */
    private Long appVer;

    /**
     * Whether to query the channel vendor, false by default
     */
    private boolean searchChannelVendor = false;

    /**
     * Application type
     */
    private Integer appType;
}
