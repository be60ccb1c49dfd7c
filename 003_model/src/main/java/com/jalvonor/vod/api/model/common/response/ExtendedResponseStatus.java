/*
 * Adds three string fields, code, msg and errMessage, to the inherited status, each with a plain
 * getter and setter that touch no other field.
 */
package com.jalvonor.vod.api.model.common.response;

/**
 * ResponseStatus with the extra code/msg/errMessage fields of the web error response.
 */
public class ExtendedResponseStatus<T> extends ResponseStatus {

    private String code;
    private String msg;
    private String errMessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
