/*
 * Lists how often a notice plays: once or always.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 公告播放频率
 */
public enum ENoticeFrequency {
    ONCE,
    ALWAYS;

    /**
     * Maps 0 and every unknown number to ONCE; only 1 gives ALWAYS.
     */
    public static ENoticeFrequency valueOf(int type){
        switch (type){
            case 0:return ONCE;
            case 1:return ALWAYS;
            default:return ONCE;
        }
    }
}
