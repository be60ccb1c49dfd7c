package com.jalvonor.vod.common.tools.http;

import javax.servlet.http.HttpServletRequest;

public class HttpParameterTools {

    /**
     * The query or form parameter, null when absent.
     */
    public static String getParameter(HttpServletRequest request, String name) {
        return request.getParameter(name);
    }
}
