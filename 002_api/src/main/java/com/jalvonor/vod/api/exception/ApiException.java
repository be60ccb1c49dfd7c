/*
 * Checked exception that carries a return code, an error code and an optional URL alongside its
 * message, marked deprecated.
 */
package com.jalvonor.vod.api.exception;

@Deprecated
public class ApiException extends Exception {

    private final int retCode;
    private final int errCode;
    private final String url;

    public ApiException(final int retCode, final int errCode, final String url, final String message) {
        super(message);
        this.retCode = retCode;
        this.errCode = errCode;
        this.url = url;
    }

    public ApiException(final int retCode, final int errCode, final String message) {
        // Without a URL the field is set to an empty string, not null.
        this(retCode, errCode, "", message);
    }

    public int getRetCode() {
        return retCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The URL is left out of this text even when set.
        return "ApiException{" +
                "retCode=" + retCode +
                ", errCode=" + errCode +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
