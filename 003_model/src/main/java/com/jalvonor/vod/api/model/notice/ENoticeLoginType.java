package com.jalvonor.vod.api.model.notice;

/**
 * 账号类型
 */
public enum ENoticeLoginType {
    /**
     * ALL sits beside the specific login types and matches none of them by name.
     */
    ALL,        //ALL 代表全部
    EMAIL,      //EMAIL 代表邮箱登录
    MAC_DEVICE, //MAC_DEVICE 电视 mac地址激活
    PRE_PAID,   //PRE_PAID 代表序列号绑定
    MOBILE,     //MOBILE 代表手机号登录
    EMIAL_BINDING,//邮箱激活
    MOBILE_BINDING//手机号激活码激活
}
