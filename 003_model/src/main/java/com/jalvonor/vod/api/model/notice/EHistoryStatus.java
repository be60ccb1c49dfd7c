/*
 * Pairs each watch-history state with an integer code, 1 or 0.
 */
package com.jalvonor.vod.api.model.notice;

public enum EHistoryStatus {
    ALREADY_WATCHED(1),
    CONTINUE_WATCHING(0);

    /**
     * The field is public and not final, so code elsewhere can change a constant's code.
     */
    public int code = 0;

    EHistoryStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
