/*
 * Enumerates the three system types MFC, KIDS and HOT.
 */
package com.jalvonor.vod.common.constant;

public enum ESystemType
{
    MFC,
    KIDS,
    HOT
}
