/*
 * Enumerates the per-request values, each paired with the string that serves both as the request
 * attribute name and as the key in VodHttpContext.
 */
package com.jalvonor.vod.common.web.constant;

import com.jalvonor.vod.common.tools.http.HttpConstant;

/**
 * Values kept in VodHttpContext; the name is also the request attribute a value may come from.
 */
public enum VodHttpAttr {
    VNO(HttpConstant.HTTP_REQ_ATTR_VNO),
    BRAND(HttpConstant.HTTP_REQ_ATTR_BRAND),
    APP_ID(HttpConstant.HTTP_REQ_ATTR_APP_ID),
    APP_VER(HttpConstant.HTTP_REQ_ATTR_APP_VER),
    TOKEN(HttpConstant.HTTP_REQ_ATTR_TOKEN),
    UID(HttpConstant.HTTP_REQ_ATTR_UID),
    /**
     * Keys written as literals must stay distinct from the HttpConstant ones, because
     * VodHttpContext keys by this string and two attrs with one name would overwrite each other.
     */
    ACCOUNT_TYPE("_accountType"),
    DID(HttpConstant.HTTP_REQ_ATTR_DID),
    DID2("_did2"),
    TS(HttpConstant.HTTP_REQ_ATTR_TS),
    UPROP(HttpConstant.HTTP_REQ_ATTR_UPROP),
    CLIENT_SESSION("_clientSession"),
    LANGUAGE(HttpConstant.HTTP_REQ_ATTR_LANG),
    CLIENT_IP(HttpConstant.HTTP_REQ_ATTR_CLIENT_IP);

    private final String name;

    VodHttpAttr(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
