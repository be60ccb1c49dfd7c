/*
 * Holds the client session context for a request: account and sub-account ids, device id, login
 * session id, client IP, brand and client type. Lombok's @Data adds setters, equals, hashCode and
 * toString. It skips the getters written here, so these return the fields as they are.
 */
package com.jalvonor.vod.api.model.session;

import lombok.Data;

/**
 * equals and hashCode compare every field, so changing a field changes the hash of an instance
 * already stored in a hash-based set or map.
 */
@Data
public class ClientInfo {

    public String getSubAccountName() {
        return subAccountName;
    }

    public String getDid() {
        return did;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public Long getAccountId() {
        return accountId;
    }

    /**
     * Returns null when no duration has been set, so callers must check before unboxing.
     */
    public Long getDuration() {
        return duration;
    }

    public String getClientSession() {
        return clientSession;
    }

    public String getClientIp() {
        return clientIp;
    }

    /**
     * Written out by hand as getIsSelf for the Boolean field isSelf. The result may be null as
     * well as true or false.
     */
    public Boolean getIsSelf() {
        return isSelf;
    }

    public Long getSubAccountId() {
        return subAccountId;
    }

    public String getBrand() {
        return brand;
    }

    public Long getIconId() {
        return iconId;
    }

    public Integer getClientType() {
        return clientType;
    }

    /**
     * 子账号名称
     */
    private String subAccountName;
    /**
     * 设备ID
     */
    private String did;
    /**
     * 登录账号类型
     */
    private Integer accountType;
    /**
     * 登陆账号Id
     */
    private Long accountId;

    /**
     * 剩余有效时长
     */
    private Long duration;

    /**
     * 用户当前登录会话ID
     */
    private String clientSession;
    /**
     * 客户端IP
     */
    private String clientIp ;

    /**
     * 是否是本人
     */
    private Boolean isSelf;

    /**
     * 登陆子账号Id
     */
    private Long subAccountId;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 头像ID
     */
    private Long iconId;

    /**
     * 客户端类型
     */
    private Integer clientType;
}
