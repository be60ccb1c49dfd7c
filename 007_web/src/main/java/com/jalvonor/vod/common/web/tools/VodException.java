/*
 * Unchecked exception carrying an HTTP status, ret and err codes and an optional language and
 * device id, with the error message as the exception message. It is made by either constructor or
 * by the Builder, and the Builder fixes the status at 500 and leaves the device id null.
 */
package com.jalvonor.vod.common.web.tools;

import org.springframework.http.HttpStatus;

/**
 * An error with the ret/err codes, language and device id that VodExceptionHandler turns into a
 * 555 reply.
 */
public class VodException extends RuntimeException
{
    private final HttpStatus httpStatus;
    private final String language;
    private final String deviceId;
    private final int retCode;
    private final int errCode;

    /**
     * The short form leaves language and device id null.
     */
    public VodException(final HttpStatus httpStatus, final int retCode, final int errCode, final String errorMessage) {
        this(httpStatus, null, null, retCode, errCode, errorMessage);
    }

    public VodException(final HttpStatus httpStatus, final String language, final String deviceId,
            final int retCode, final int errCode, final String errorMessage) {
        super(errorMessage);
        this.httpStatus = httpStatus;
        this.language = language;
        this.deviceId = deviceId;
        this.retCode = retCode;
        this.errCode = errCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getErrCode() {
        return errCode;
    }

    /**
     * Fields start as null and 0, so a build without retCode or errCode gives codes 0, not the 1
     * that ExceptionConverter uses by default.
     */
    public static class Builder
    {
        private String language;
        private int retCode;
        private int errCode;
        private String message;

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder retCode(int retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder errCode(int errCode) {
            this.errCode = errCode;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each build makes a new exception from the builder's current values, so one builder can
         * produce several exceptions that differ only where a setter was called in between.
         */
        public VodException build() {
            return new VodException(HttpStatus.INTERNAL_SERVER_ERROR, language, null, retCode, errCode, message);
        }
    }
}
