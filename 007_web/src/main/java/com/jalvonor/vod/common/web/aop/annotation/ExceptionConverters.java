/*
 * Groups several ExceptionConverter annotations on one method, kept at runtime so reflection can
 * read them.
 */
package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionConverters {

    ExceptionConverter[] value();
}
