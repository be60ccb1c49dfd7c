/*
 * Spring MVC interceptor that fills the thread-bound VodHttpContext for each request before the
 * handler runs and clears it afterwards. preHandle first clears leftovers, then copies the
 * configured extra headers, then every VodHttpHeader, falling back to a request attribute, then
 * the language and client IP, and finally sets two response headers. It always returns true, so it
 * never blocks a request. postHandle clears the context again.
 */
package com.jalvonor.vod.common.web.configuration;

import com.jalvonor.vod.common.tools.http.HttpTools;
import com.jalvonor.vod.common.web.constant.VodHttpAttr;
import com.jalvonor.vod.common.web.constant.VodHttpHeader;
import com.jalvonor.vod.common.web.tools.VodHttpContext;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.skywalking.apm.toolkit.trace.TraceContext;
import org.springframework.http.HttpHeaders;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class HeaderExtractHandlerInterceptor implements HandlerInterceptor {

    /**
     * Keys are request header names; each value is passed to VodHttpAttr.valueOf to choose the
     * attribute it is stored under.
     */
    private Map<String, String> extractHeaders;

    public HeaderExtractHandlerInterceptor(Map<String, String> extractHeaders) {
        this.extractHeaders = extractHeaders;
    }

    /**
     * Extracts only the predefined VodHttpHeader values and the fixed attributes.
     */
    public HeaderExtractHandlerInterceptor() {
        this(Collections.emptyMap());
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Clears values left on this thread by an earlier request. postHandle is skipped when a
        // handler throws, so this is what keeps them from leaking.
        VodHttpContext.getContext().removeAll();
        // 附加需要提取的header
        if (extractHeaders != null && !extractHeaders.isEmpty()) {
            for (Map.Entry<String, String> en : extractHeaders.entrySet()) {
                String val = request.getHeader(en.getKey());
                // Headers absent from the request are skipped rather than stored as null.
                if (val != null) {
                    VodHttpContext.getContext().set(VodHttpAttr.valueOf(en.getValue()), val);
                }
            }
        }

        // 遍历预定义的http头，提取header
        for (VodHttpHeader header : VodHttpHeader.values()) {
            Object val = request.getHeader(header.getHeaderName());
            if (val == null) {
                // A value placed on the request as an attribute, under the VodHttpAttr name,
                // stands in for a missing header.
                val = request.getAttribute(header.getAttr().getName());
            }
            if (val != null) {
                VodHttpContext.getContext().set(header.getAttr(), val);
            }
        }

        String acceptLanguage = request.getHeader(HttpHeaders.ACCEPT_LANGUAGE);
        // Stays English when the header is absent, blank, malformed or yields no locale. Otherwise
        // the highest-ranked entry wins, e.g. "fr-CA,en;q=0.8" gives "fr".
        Locale locale = Locale.ENGLISH;
        if (StringUtils.hasText(acceptLanguage)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add(HttpHeaders.ACCEPT_LANGUAGE, acceptLanguage);
            try {
                List<Locale> locales = httpHeaders.getAcceptLanguageAsLocales();
                if (!CollectionUtils.isEmpty(locales)) {
                    locale = locales.get(0);
                }
            } catch (IllegalArgumentException e) {
                // A malformed header, e.g. "fr_FR", keeps English.
            }
        }
        // Only the language part is stored, e.g. "fr" for fr-CA, or "en" by default.
        VodHttpContext.getContext().set(VodHttpAttr.LANGUAGE, locale.getLanguage());

        String clientIp = HttpTools.getRemoteHost(request);
        VodHttpContext.getContext().set(VodHttpAttr.CLIENT_IP, clientIp);

        // Echoes the client's crypt version header back only when it has text. Both headers are set
        // before the handler runs: a handler that writes a body commits the response before postHandle.
        String cryptVerHeaderName = "Vod-CryptVer";
        String cryptVer = request.getHeader(cryptVerHeaderName);
        if (StringUtils.hasText(cryptVer)) {
            response.setHeader(cryptVerHeaderName, cryptVer);
        }
        response.setHeader("X-Sw-Trace-Id", TraceContext.traceId());
        // Always true, so the handler chain always continues.
        return true;
    }

    /**
     * Spring does not call this when the handler throws.
     */
    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        // 结束请求，清理ThreadLocal
        VodHttpContext.getContext().removeAll();
    }
}
