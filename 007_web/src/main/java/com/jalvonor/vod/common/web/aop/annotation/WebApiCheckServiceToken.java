package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 检测用户提交token是否合法
 * <p>
 * 用此注解必须要同时使用{@link VerifySession}
 * 否则取不到对应的值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebApiCheckServiceToken {

    /**
     * 支持校验service_token的最低版本，SDK在该版本中才有校验service_token的逻辑，用来兼容老版本
     */
    int minSupportAppVer() default 10305;
}
