/*
 * Deprecated marker for methods, kept at runtime so reflection can detect it.
 */
package com.jalvonor.vod.api.server.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface APICall { }
