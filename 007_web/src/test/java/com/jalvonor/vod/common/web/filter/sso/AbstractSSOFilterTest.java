package com.jalvonor.vod.common.web.filter.sso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class AbstractSSOFilterTest {

    /** Token "x" decrypts to nothing, "y" cannot be read as an object, anything else is refused with 209. */
    private final AbstractSSOFilter filter = new AbstractSSOFilter() {
        @Override
        public String getToken(HttpServletRequest request) {
            return request.getParameter("token");
        }

        @Override
        public byte[] decryptToken(String token) {
            return "x".equals(token) ? new byte[0] : token.getBytes();
        }

        @Override
        public Object getTokenObj(HttpServletRequest request, byte[] decrypted) {
            if ("y".equals(new String(decrypted))) {
                throw new IllegalStateException("unreadable");
            }
            return new String(decrypted);
        }

        @Override
        public int verifyToken(HeaderMapRequestWrapper request, Object tokenObj) {
            return 209;
        }
    };

    /** The _errcode the request was forwarded to the error URL with, or null when it passed. */
    private Object errcode(String uri, String token) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
        if (token != null) {
            request.setParameter("token", token);
        }
        MockHttpServletResponse response = new MockHttpServletResponse();
        MockFilterChain chain = new MockFilterChain();
        filter.setErrorUrl("/error/sso");
        filter.doFilter(request, response, chain);
        if (chain.getRequest() != null) {
            return null;
        }
        assertEquals("/error/sso", response.getForwardedUrl());
        assertEquals(2, request.getAttribute("_retcode"));
        assertEquals(uri, request.getAttribute("_refer"));
        return request.getAttribute("_errcode");
    }

    @Test
    void rejectedRequestsAreForwardedToTheErrorUrlWithTheReason() throws Exception {
        assertEquals(200, errcode("/api/list", null));
        assertEquals(201, errcode("/api/list", "x"));
        assertEquals(208, errcode("/api/list", "y"));
        assertEquals(209, errcode("/api/list", "z"));
    }

    @Test
    void builtInAndConfiguredExclusionsNeedNoToken() throws Exception {
        filter.setExcluded("/api/public/*, /api/about");
        assertNull(errcode("/vod/api/ping2", null));
        assertNull(errcode("/api/cloudAcctBg/list", null));
        assertNull(errcode("/api/public/x", null));
        assertNull(errcode("/API/ABOUT", null));
        assertEquals(200, errcode("/api/about/more", null));
    }
}
