/*
 * A VodException subtype whose constructors only pass their arguments up; VodExceptionHandler
 * sends it to handVodIllegalException, which logs a warning and answers 555 whatever httpStatus
 * was given.
 */
package com.jalvonor.vod.common.web.tools;

import org.springframework.http.HttpStatus;

public class VodIllegalStateException extends VodException
{
    public VodIllegalStateException(final HttpStatus httpStatus, final int retCode, final int errCode,
            final String errorMessage) {
        super(httpStatus, retCode, errCode, errorMessage);
    }

    public VodIllegalStateException(final HttpStatus httpStatus, final String language, final String deviceId,
            final int retCode, final int errCode, final String errorMessage) {
        super(httpStatus, language, deviceId, retCode, errCode, errorMessage);
    }
}
