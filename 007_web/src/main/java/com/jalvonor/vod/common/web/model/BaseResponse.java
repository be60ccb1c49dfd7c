/*
 * Mutable bean holding the three reply fields with plain getters and setters; nothing is set by
 * default, so each field starts null until the handler fills it.
 */
package com.jalvonor.vod.common.web.model;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.io.Serializable;

/**
 * 公共响应：错误码、消息和traceId
 */
public class BaseResponse<T> extends AbstractPrintable implements Serializable
{
    private String code;
    private String msg;
    private String traceId;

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

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
