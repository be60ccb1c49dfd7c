package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 限定webapi只有限定的IP才能访问该接口
 * <p>
 * 采用配置中心方式：
 * {@link #authIps()} 静态配置IP群，设置为+
 * {@link #authIpCfgName()}动态配置项名称，优先以动态配置为准
 * <p>
 * 建议尽量使用第二种动态配置方式，防止在网络层面做过多的访问限制
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebApiAuthorizedIPOnly {

    /**
     * 限制允许的IP段,以英文逗号分割，将替代property和方法上的系统配置属性IP段
     */
    String authIps() default "";

    /**
     * 限制允许IP段的动态属性配置名
     */
    String authIpCfgName() default "";
}
