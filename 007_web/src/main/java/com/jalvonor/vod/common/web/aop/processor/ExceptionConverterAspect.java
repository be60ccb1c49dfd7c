/*
 * Turns exceptions thrown from methods annotated with @ExceptionConverter into a VodException
 * built from that annotation. checkOriginalException runs first and rethrows, unchanged, the
 * project's own exception types, UndeclaredThrowableException, and anything that is not an
 * instance of the annotation's originalException. Only a matching exception falls through to
 * convert, which may log the method name, message and argument values before throwing the
 * replacement.
 */
package com.jalvonor.vod.common.web.aop.processor;

import com.jalvonor.vod.api.exception.ApiException;
import com.jalvonor.vod.common.web.aop.annotation.ExceptionConverter;
import com.jalvonor.vod.common.web.tools.BusinessException;
import com.jalvonor.vod.common.web.tools.VodException;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class ExceptionConverterAspect {

    private static final Logger log = LoggerFactory.getLogger(ExceptionConverterAspect.class);

    /**
     * Both steps end in a throw, so the advice never returns normally and callers see either the
     * original exception or the converted one; swapping the order would convert every exception.
     */
    @AfterThrowing(throwing = "e", pointcut = "@annotation(com.jalvonor.vod.common.web.aop.annotation.ExceptionConverter)")
    public void convertException(JoinPoint joinPoint, Throwable e) throws Throwable {
        checkOriginalException(joinPoint, e);
        convert(joinPoint, e);
    }

    private void checkOriginalException(JoinPoint joinPoint, Throwable e) throws Throwable {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        ExceptionConverter annotation = method.getAnnotation(ExceptionConverter.class);
        Class<? extends Throwable> originalExceptionClass = annotation.originalException();
        // These types pass through even when they match originalException, e.g. originalException
        // = Exception with a thrown VodException is rethrown unconverted.
        if (e instanceof VodException
                || e instanceof ApiException
                || e instanceof BusinessException
                || e instanceof UndeclaredThrowableException) {
            throw e;
        }
        // Returning is the only way to reach conversion.
        if (originalExceptionClass.isInstance(e)) return;
        throw e;
    }

    private void convert(JoinPoint joinPoint, Throwable e) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        ExceptionConverter annotation = method.getAnnotation(ExceptionConverter.class);
        if (annotation.logException()) {
            log.error(getWholeErrorMessage(annotation.errorMessage(), method, joinPoint.getArgs()), e);
        }
        // Always throws.
        throw new VodException(annotation.httpStatus(), annotation.retCode(), annotation.errorCode(), annotation.errorMessage());
    }

    private String getWholeErrorMessage(String annotationErrorMessage, Method method, Object[] args) {
        // E.g. method "save" with errorMessage " bad input" gives "save failed. bad input"; an
        // empty message gives "save failed. ".
        String initialErrorMessage = method.getName() + " failed." + StringUtils.defaultIfEmpty(annotationErrorMessage, " ");
        DefaultParameterNameDiscoverer discoverer = new DefaultParameterNameDiscoverer();
        String[] parameterNames = discoverer.getParameterNames(method);
        // Null or empty names mean the argument list is left out.
        if (Optional.ofNullable(parameterNames).map(pns -> pns.length == 0).orElse(true)) {
            return initialErrorMessage;
        }
        StringBuilder errorMessageBuilder = new StringBuilder(initialErrorMessage.length() + 64).append(initialErrorMessage);
        // Names and args come from the same method, so indexes line up; e.g. names [id, name] with
        // args [7, a] append " id[7], name[a].".
        for (int i = 0; i < parameterNames.length; i++) {
            errorMessageBuilder.append(' ')
                    .append(parameterNames[i])
                    .append('[')
                    .append(args[i])
                    .append("]")
                    .append(i == parameterNames.length - 1 ? '.' : ',');
        }
        return errorMessageBuilder.toString();
    }
}
