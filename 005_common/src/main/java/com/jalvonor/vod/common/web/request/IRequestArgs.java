/*
 * Declares validation for request arguments: per-key checks with checkArgs, optionally through an
 * IArgsValueChecker, plus isArgsValid and getVerifyResult for the result.
 */
package com.jalvonor.vod.common.web.request;

import javax.servlet.http.HttpServletRequest;

/**
 * 接口 - 请求参数
 */
public interface IRequestArgs {

    /**
     * 校验参数是否合法
     */
    boolean isArgsValid();

    /**
     * 获取合法性校验的结果
     */
    String getVerifyResult();

    /**
     * 校验参数值
     */
    boolean checkArgs(String key, Object value);

    /**
     * 校验参数值
     */
    boolean checkArgs(String key, Object value, IArgsValueChecker checker);


    /**
     * Does nothing by default, so an implementer that reads no servlet parameters need not
     * override it.
     */
    default public void setArgsFromParameter(HttpServletRequest httpRequest) {

    }
}
