/*
 * Follows a throwable's cause chain to its deepest cause and returns that message.
 */
package com.jalvonor.vod.api.exception;

public class ExceptionTool {

    public static String getRealMessage(Throwable e) {
        while (e != null) {
            Throwable cause = e.getCause();
            if (cause == null) {
                // This may be null if the root cause has no message; an empty string comes only
                // from null input.
                return e.getMessage();
            } else {
                e = cause;
            }
        }

        return "";
    }
}
