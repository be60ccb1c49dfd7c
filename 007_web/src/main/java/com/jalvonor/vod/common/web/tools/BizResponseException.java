package com.jalvonor.vod.common.web.tools;

import com.jalvonor.vod.common.web.constant.ErrorCode;

/**
 * Answered with the error code's HTTP status and a BaseResponse; log=false keeps a useless stack
 * out of the log.
 */
public class BizResponseException extends RuntimeException
{
    private final ErrorCode errorCode;
    private final boolean log;

    public BizResponseException(final ErrorCode errorCode, final boolean log) {
        super(errorCode.getDesc());
        this.errorCode = errorCode;
        this.log = log;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public boolean isLog() {
        return log;
    }
}
