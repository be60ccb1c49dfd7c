/*
 * Holds a response's status in four fields with plain accessors; the ints start at 0 and the
 * strings at null until set.
 */
package com.jalvonor.vod.api.model.common.response;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * Status part of a response: result code, error code, message and trace id.
 */
public class ResponseStatus extends AbstractPrintable {

    /**
     * retCode and errCode are separate ints, and nothing here ties one to the other.
     */
    protected int retCode;
    protected int errCode;
    protected String message;
    protected String traceId;

    /**
     * Sets the three result fields in one call and leaves traceId as it was, so a trace id set
     * earlier survives.
     */
    public void setStatus(int retCode, int errCode, String message) {
        this.retCode = retCode;
        this.errCode = errCode;
        this.message = message;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
