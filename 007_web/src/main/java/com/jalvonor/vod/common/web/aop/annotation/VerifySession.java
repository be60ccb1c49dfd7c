package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对webhost接口，请求带的session进行验证并且自动解析
 * 解析出来的数据可以通过{@link VodHttpContext#get(String)}获取
 * <p>
 * 标注该注解的方法必须同时遵守{@link RequestMapping}的注解规则，否则在verify时将抛出异常
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface VerifySession {

}
