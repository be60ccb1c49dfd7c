package com.jalvonor.vod.common.tools.http;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StringUtils;

public class HttpTools {

    /**
     * The client's address: the first X-Forwarded-For entry when a proxy set one, else the peer.
     */
    public static String getRemoteHost(HttpServletRequest request) {
        String forwardedFor = request.getHeader("X-Forwarded-For");
        if (StringUtils.hasText(forwardedFor)) {
            return forwardedFor.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }

    /**
     * The request path inside the application, e.g. "/api/ping2" for "/vod/api/ping2" under "/vod".
     */
    public static String getApiPath(HttpServletRequest request) {
        return request.getRequestURI().substring(request.getContextPath().length());
    }
}
