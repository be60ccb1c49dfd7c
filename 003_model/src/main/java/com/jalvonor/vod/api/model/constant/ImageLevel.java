package com.jalvonor.vod.api.model.constant;

/**
 * 图片级别
 *
 */
public class ImageLevel {

    /**
     * 高清图, 或者图片原始大小, master图片, 高清图,或原图
     */
    public static final int IMG_MASTER = 1;
    /** 普通图片 */
    public static final int IMG_NORMAL = 0;
}
