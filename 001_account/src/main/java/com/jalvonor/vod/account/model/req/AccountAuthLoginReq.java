/*
 * Extends AccountBaseReq with the authorized system and user type for an authorized login, using
 * hand-written accessors.
 */
package com.jalvonor.vod.account.model.req;

public class AccountAuthLoginReq extends AccountBaseReq {

    /**
     * 授权登录系统
     */
    private String authorizedSystem;

    /**
     * 用户类型
     */
    private String bType;

    public String getAuthorizedSystem() {
        return authorizedSystem;
    }

    public void setAuthorizedSystem(String authorizedSystem) {
        this.authorizedSystem = authorizedSystem;
    }

    /**
     * The getter is spelled getbType, so bean tools read the property as bType; keep this
     * spelling.
     */
    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }
}
