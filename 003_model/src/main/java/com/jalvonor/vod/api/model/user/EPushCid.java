/*
 * Maps each push-notification event to a fixed string code that getCode() returns.
 */
package com.jalvonor.vod.api.model.user;

public enum EPushCid {

    /**
     * 用户注册
     */
    ACCOUNT_REGISTER("101041"),

    /**
     * 账号登录
     */
    ACCOUNT_LOGIN("101051"),

    /**
     * 合并账号
     */
    MERGE_ACCOUNT("101061"),

    /**
     * 保存登录方式
     */
    SAVE_LOGIN_METHOD("101071");

    /**
     * Package-private and final; code outside the package reads it only through getCode().
     */
    final String code;

    EPushCid(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
