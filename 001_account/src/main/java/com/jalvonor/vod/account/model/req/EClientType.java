/*
 * Client kinds, each paired with an int code.
 */
package com.jalvonor.vod.account.model.req;

public enum EClientType
{
    UNKNOWN(0),
    WEB(1),
    APP(2),
    BOX(3),
    ;

    EClientType(int code)
    {
        this.code = code;
    }

    int code;

    /**
     * Compares against ordinal() rather than code. Each position currently equals its code (BOX is
     * 3, APP is 2), so reordering the constants changes what isApp and isWeb accept.
     */
    public static boolean isApp(int clientType)
    {
        return clientType == BOX.ordinal() || clientType == APP.ordinal();
    }
    public static boolean isWeb(int clientType) { return clientType == WEB.ordinal(); }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }
}
