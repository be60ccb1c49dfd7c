package com.jalvonor.vod.meta.model.database.constants;

/**
 * 电影刷新状态, 将ON,OFF独立出来, 方便程序判断ON,OFF两大类状态
 */
public enum ERefreshStatus {
    REFRESH_DEFINITE_TIME_OFF,              //不定时刷新 - 关闭
    REFRESH_DEFINITE_TIME_ON,               //不定时刷新 - 开启
    REFRESH_REAL_TIME_OFF,                  //实时刷新 - 关闭
    REFRESH_REAL_TIME_ON,                   //实时刷新 - 开启
    /***************** 新增状态, 请加到*后面 *****************/

    ;

    /**
     * Only the two OFF states count, and null returns false. Any new OFF state must be added here.
     */
    public static boolean isRefreshOff(ERefreshStatus status) {
        return (status == REFRESH_DEFINITE_TIME_OFF || status == REFRESH_REAL_TIME_OFF);
    }
}
