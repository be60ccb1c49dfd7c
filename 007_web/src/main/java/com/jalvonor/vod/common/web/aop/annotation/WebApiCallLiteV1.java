package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 新框架WebApiCall轻量版本
 * 仅记录基本信息
 * <p>
 * 如过需要判断请求参数及session校验请配合注解
 * {@link VerifySession}
 * {@link VerifySDKSession}
 * <p>
 * 以及
 * 添加到类方法参数上的注解
 * {@link RequestBody}
 * {@link RequestParam/PathVariable}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebApiCallLiteV1 {

    /**
     * sdk最小支持版本,如果没有该参数,忽略版本检查
     */
    int minVersion() default 0;

    /**
     * 指定log级别
     * 0:b_log_4
     * 1:b_log_report
     * if equals to webapi.stat.{product}.{sub_product}.{func}.saverate then error_log
     * 2: b_log_report
     */
    int logLevel() default 0;


    /**
     * http头中是否包含缓存控制头控制请求是否缓存
     * <p>
     * sdk在请求该类接口时请求头会带上status_code等头信息
     * 采用本策略的控制方式在请求失败时将影响后续的请求，此时请求将强制进行nocache
     *
     */
    int cacheControl() default 0;
}
