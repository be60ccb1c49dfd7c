/*
 * Marker with no members, allowed on methods and types and kept at runtime for pointcuts or
 * reflection.
 */
package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
/**
 * API调用方
 */
public @interface RequestClient {

}
