/*
 * Holds the device, channel, region, language and client version details of an activation request
 * as a Lombok @Data bean, which generates getters, setters, equals, hashCode and toString for
 * every field.
 */
package com.jalvonor.vod.account.model.req;

import lombok.Data;

@Data
public class AccountActiveReq
{
    /** 厂商号*/
    private String vendorCode;
    /** 渠道号*/
    private String channelId;
    /** 渠道设备类型*/
    private String channelDeviceType;
    /** CPU uniqueId*/
    private String cpuId;
    /** 国家编号*/
    private String region;

    /**
     * 设备指纹Did
     */
    private String did;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 客户端语言
     */
    private String language;

    /** 应用版本号*/
    private long appVer;
    /** 账号来源系统编号*/
    private Integer sourceSystemCode;
    /** 客户端类型*/
    private int clientType;
    /**
     * preVendorId and sourceSystemCode are wrapper types and stay null when unset, while appVer
     * and clientType default to 0.
     */
    private Long preVendorId;
    private String sourceId;
}
