package com.jalvonor.vod.api.model.user;

public class UserStatus {

    public final static int USER_STATUS_NORMAL = 0;
    /**
     * Trial,NARA,can`t add recom
     */
    public final static int USER_STATUS_DISABLE = 1;
    /**
     * Subscription log in common user
     * Subscribe success,can add recom
     */
    public final static int USER_STATUS_ACTIVE = 2;
    public final static int USER_STATUS_WAIT_ACTIVE_ACK = 3;

    /**
     * This scale is separate from the status codes above. Both start at 0, so the two must not be
     * mixed.
     */
    public final static int USER_BIZ_ON_DEVICE = 0;
    public final static int USER_BIZ_ON_ACCOUNT = 1;

}
