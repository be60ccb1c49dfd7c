/*
 * Defines a one-method test that checkArgs can take to judge a value.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 参数检测接口类
 */
public interface IArgsValueChecker {

    boolean isValueVaild(Object value);
}
