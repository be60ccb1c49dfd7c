/*
 * Annotating a configuration type makes Spring import ErrorCodeScannerRegistrar, and basePackages
 * stays readable at runtime by reflection.
 */
package com.jalvonor.vod.common.web.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import(ErrorCodeScannerRegistrar.class)
public @interface ErrorCodeScan {
    /**
     * Empty unless set on the annotation.
     */
    String[] basePackages() default {};
}
