/*
 * Pairs each custom request header name with the VodHttpAttr its value is stored under.
 * HeaderExtractHandlerInterceptor walks every constant on every request, so a new constant here is
 * extracted with no other change.
 */
package com.jalvonor.vod.common.web.constant;

public enum VodHttpHeader {
    VOD_VNO("Vod-Vno", VodHttpAttr.VNO),
    VOD_BRAND("Vod-Brand", VodHttpAttr.BRAND),
    VOD_APP_ID("Vod-AppId", VodHttpAttr.APP_ID),
    VOD_APP_VER("Vod-AppVer", VodHttpAttr.APP_VER),
    VOD_TOKEN("Vod-Token", VodHttpAttr.TOKEN),
    VOD_UID("Vod-Uid", VodHttpAttr.UID),
    VOD_ACCOUNT_TYPE("Vod-AccountType", VodHttpAttr.ACCOUNT_TYPE),
    VOD_DID("Vod-Did", VodHttpAttr.DID),
    VOD_DID2("Vod-Did2", VodHttpAttr.DID2),
    VOD_TS("Vod-Ts", VodHttpAttr.TS),

    /**
     * 缓存user信息
     */
    VOD_UPROP("Vod-UProp", VodHttpAttr.UPROP),

    /**
     * 客户端第三方session
     */
    VOD_CLIENT_SESSION("Vod-ClientSession", VodHttpAttr.CLIENT_SESSION);

    /**
     * Looked up with HttpServletRequest.getHeader, which matches header names case-insensitively.
     */
    private final String headerName;
    private final VodHttpAttr attr;

    VodHttpHeader(String headerName, VodHttpAttr attr) {
        this.headerName = headerName;
        this.attr = attr;
    }


    public String getHeaderName() {
        return headerName;
    }

    public VodHttpAttr getAttr() {
        return attr;
    }


}
