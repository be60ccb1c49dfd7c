/*
 * Printable, serializable holder of one server-side signature string, which starts as an empty
 * string rather than null.
 */
package com.jalvonor.vod.api.model.common.response;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * 服务器端sign 签名
 */
public class ResponseSign extends AbstractPrintable {

    /**
     * 服务器端sign 签名
     */
    protected String serverSign = "";

    public String getServerSign() {
        return serverSign;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setServerSign(String serverSign) {
        this.serverSign = serverSign;
    }
}
