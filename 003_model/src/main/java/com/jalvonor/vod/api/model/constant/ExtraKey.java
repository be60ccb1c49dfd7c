package com.jalvonor.vod.api.model.constant;

/**
 * show3D in the extra map counts as yes when its string value equals "1".
 */
public class ExtraKey {

    /**
     * mediaIndex 索引 extra字段中的key字段
     */
    public static final String EXTRA_SHOW3D_KEY = "show3D";

    /** show3D 为"是"时的值 */
    public static final String EXTRA_SHOW3D_VALUE_YES = "1";
}
