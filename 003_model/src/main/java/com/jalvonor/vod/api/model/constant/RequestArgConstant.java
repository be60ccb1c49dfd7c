package com.jalvonor.vod.api.model.constant;

/**
 * 请求参数常量信息
 *
 */
public class RequestArgConstant {

    /**
     * person_filmography (实方法中 all 0 indevelop 1 past 2)
     * 个人电影作品(演员,导演等等 )
     */
    public static int PERSON_FILMOGRAPHY_ALL = 0;
    public static int PERSON_FILMOGRAPHY_INDEVELOP = 1;
    public static int PERSON_FILMOGRAPHY_PAST = 2;


    /**
     * 1 机顶盒客户端类型, 2 手机,android tv端
     * 默认机顶盒 为1
     */
    public static int CLIENT_TYPE_BOX = 1;
    /**
     * Phone and Android TV clients use 2. Box clients use 1, which is the default.
     */
    public static int CLIENT_TYPE_STANDALONE = 2;
}
