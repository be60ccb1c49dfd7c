/*
 * Holds the string names used for HTTP values. They fall into three kinds: a trace id key, names
 * of request attributes that all start with an underscore, and bare request argument names.
 * Keeping them in one place lets code that writes a value and code that reads it agree on the same
 * name.
 */
package com.jalvonor.vod.common.tools.http;

/**
 * 参数名称常量
 */
public class HttpConstant {
    /**
     * The only name here without an underscore prefix that is kept apart from the argument names.
     */
    public static final String HTTP_TRACE_ID = "traceId";

    // Request Attribute 参数名称
    // timestamp
    public static final String HTTP_REQ_ATTR_TS = "_ts";
    // Device id
    public static final String HTTP_REQ_ATTR_DID = "_did";
    // User id
    public static final String HTTP_REQ_ATTR_UID = "_uid";
    // Account id
    public static final String HTTP_REQ_ATTR_ACCOUNT_ID = "_accountId";
    // Root Node ID
    public static final String HTTP_REQ_ATTR_ROOT_NODE_ID = "_rootNodeId";
    // Product ID
    public static final String HTTP_REQ_ATTR_PRODUCT_ID = "_productId";
    // User properties
    public static final String HTTP_REQ_ATTR_UPROP = "_uprop";
    // User key
    public static final String HTTP_REQ_ATTR_USER_KEY = "_userKey";
    // Token
    public static final String HTTP_REQ_ATTR_TOKEN = "_token";
    // Language
    public static final String HTTP_REQ_ATTR_LANG = "_lang";
    // Version code
    public static final String HTTP_REQ_ATTR_VNO = "_vno";
    // Brand
    public static final String HTTP_REQ_ATTR_BRAND = "_brand";
    // App ID
    public static final String HTTP_REQ_ATTR_APP_ID = "_appId";
    // App version
    public static final String HTTP_REQ_ATTR_APP_VER = "_appVer";
    // Client ip
    public static final String HTTP_REQ_ATTR_CLIENT_IP = "_clientIp";
    // Return code
    public static final String HTTP_REQ_ATTR_RET_CODE = "_retcode";
    // Error code
    public static final String HTTP_REQ_ATTR_ERR_CODE = "_errcode";
    // Error msg
    public static final String HTTP_REQ_ATTR_RET_MSG = "_errmsg";
    // Request refer
    public static final String HTTP_REQ_ATTR_REFER = "_refer";

    /**
     * Argument names carry no underscore, so a value such as "did" and the attribute "_did" have
     * distinct names even though both refer to the device id.
     */
    public static final String HTTP_ARG_TOKEN = "token";
    public static final String HTTP_ARG_ACT_KEY = "actKey";
    public static final String HTTP_ARG_SESSION_KEY = "sessionKey";
    public static final String HTTP_ARG_DID = "did";
    public static final String HTTP_ARG_UID = "uid";
    public static final String HTTP_ARG_ACCOUNT_ID = "accountId";
    public static final String HTTP_ARG_ACCOUNT_TYPE = "accountType";
    /**
     * The last of the argument names; the session-related keys here have no matching underscore
     * attribute above.
     */
    public static final String HTTP_ARG_CLIENT_SESSION = "clientSession";

}
