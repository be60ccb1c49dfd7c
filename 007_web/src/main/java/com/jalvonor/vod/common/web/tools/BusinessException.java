package com.jalvonor.vod.common.web.tools;

/**
 * A business rule failed; VodExceptionHandler replies 555 with these codes and a generic text.
 */
public class BusinessException extends RuntimeException
{
    private final int retCode;
    private final int errCode;

    public BusinessException(final int retCode, final int errCode, final String message) {
        super(message);
        this.retCode = retCode;
        this.errCode = errCode;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
