/*
 * Two retry kinds, Activate and Recharge, for a failed on-demand report.
 */
package com.jalvonor.vod.user.model.database.ddo;

/**
 * 点播回传失败重试的类型
 */
public enum ERetryType {
    Activate, Recharge
}
