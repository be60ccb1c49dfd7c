package com.jalvonor.vod.common.web.tools;

/**
 * An ErrorCode or ProjectModule that ErrorManager cannot register.
 */
public class ErrorCodeException extends RuntimeException
{
    public ErrorCodeException(final String message) {
        super(message);
    }
}
