/*
 * Checks the ExceptionConverter aspect on a Spring bean. A method that throws the exception type
 * named in its annotation ends in a VodException built from the annotation's status, codes and
 * message. Any other exception, and a BusinessException even where the configured type covers it,
 * reaches the caller as the same object.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalvonor.vod.common.web.aop.annotation.ExceptionConverter;
import com.jalvonor.vod.common.web.tools.BusinessException;
import com.jalvonor.vod.common.web.tools.VodException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/** ExceptionConverterAspect rethrows the configured exception of an annotated bean method as a VodException. */
@SpringBootTest(classes = VodApplication.class)
class WebExceptionConverterTest {

    /**
     * Injected from the context, not created with new, so calls pass through the Spring proxy
     * where the aspect runs; a plain instance would throw the raw exceptions.
     */
    @Autowired
    private WebConverterTestBean bean;

    @Test
    void configuredExceptionBecomesVodException() {
        VodException e = assertThrows(VodException.class, () -> bean.load(new IllegalStateException("db down")));
        assertEquals(HttpStatus.NOT_FOUND, e.getHttpStatus());
        assertEquals(4, e.getRetCode());
        assertEquals(306, e.getErrCode());
        assertEquals("not loaded", e.getMessage());
    }

    @Test
    void otherAndFrameworkExceptionsPassUnchanged() {
        IllegalArgumentException other = new IllegalArgumentException("bad");
        // assertSame shows that the original instance is rethrown, not wrapped or copied.
        assertSame(other, assertThrows(IllegalArgumentException.class, () -> bean.load(other)));
        // A BusinessException is a RuntimeException too, but framework exceptions are never converted.
        BusinessException business = new BusinessException(5, 6, "rule");
        assertSame(business, assertThrows(BusinessException.class, () -> bean.loadAny(business)));
    }
}

/** The caller's part: a bean whose methods carry @ExceptionConverter. */
@Component
class WebConverterTestBean {

    @ExceptionConverter(originalException = IllegalStateException.class, httpStatus = HttpStatus.NOT_FOUND,
            retCode = 4, errorCode = 306, errorMessage = "not loaded")
    public void load(RuntimeException toThrow) {
        // The caller picks the exception, so one method serves both the converted and the
        // unconverted case.
        throw toThrow;
    }

    @ExceptionConverter(originalException = RuntimeException.class)
    public void loadAny(RuntimeException toThrow) {
        throw toThrow;
    }
}
