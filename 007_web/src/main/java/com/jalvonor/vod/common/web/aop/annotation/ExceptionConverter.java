package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.http.HttpStatus;

/**
 * When the annotated method throws originalException (or a subclass), ExceptionConverterAspect
 * rethrows it as VodException(httpStatus, retCode, errorCode, errorMessage). Used bare, any
 * exception becomes an internal error with codes 1/1.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(ExceptionConverters.class)
public @interface ExceptionConverter {

    Class<? extends Throwable> originalException() default Throwable.class;

    boolean logException() default true;

    String errorMessage() default "";

    HttpStatus httpStatus() default HttpStatus.INTERNAL_SERVER_ERROR;

    int retCode() default 1;

    int errorCode() default 1;
}
