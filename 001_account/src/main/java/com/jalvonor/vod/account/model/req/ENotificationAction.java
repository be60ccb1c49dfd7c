/*
 * Three notification actions; the code here gives them no values or behavior.
 */
package com.jalvonor.vod.account.model.req;

public enum ENotificationAction
{
    ADD,
    REDUCE,
    COVER,
}
