/*
 * Exposes the client fields sent with a request, such as app version, token, device, user, region
 * and language, on top of argument validation.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 接口 -- 客户端请求参数
 */
public interface IRequestBaseArgs extends IRequestArgs {
    long getAppVer();

    String getActKey();

    String getToken();

    String getDid();

    long getUid();

    String getRegion();

    String getLanguage();

    String getAppendResult();

    /**
     * 已关联uid个数
     */
    int getLinked();
}
