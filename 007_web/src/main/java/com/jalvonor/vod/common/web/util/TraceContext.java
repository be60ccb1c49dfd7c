package com.jalvonor.vod.common.web.util;

import com.jalvonor.vod.common.tools.http.HttpConstant;

import org.slf4j.MDC;

/**
 * The trace id of the current request: the one put in the logging MDC under
 * HttpConstant.HTTP_TRACE_ID, else the SkyWalking agent's ("" without an agent).
 */
public class TraceContext
{
    public static String getTraceId() {
        String traceId = MDC.get(HttpConstant.HTTP_TRACE_ID);
        return traceId != null ? traceId : org.apache.skywalking.apm.toolkit.trace.TraceContext.traceId();
    }

    public static void removeTraceId() {
        MDC.remove(HttpConstant.HTTP_TRACE_ID);
    }
}
