/*
 * Lists the kinds of email content to deliver, and looks each one up from an integer ordinal.
 */
package com.jalvonor.vod.api.model.user;

public enum EmailBusinessType {

    DELIVER_CLOUD_CONTENT,

    DELIVER_REGISTER_CONTENT,

    DELIVER_RESET_PASSWORD_CONTENT;

    /**
     * Returns the constant whose ordinal equals val, so 2 gives DELIVER_RESET_PASSWORD_CONTENT and
     * out-of-range values give null.
     */
    public static EmailBusinessType valueOf(int val) {
        for(EmailBusinessType bizType : EmailBusinessType.values()) {
            if (bizType.ordinal() == val) {
                return bizType;
            }
        }
        return null;
    }

}
