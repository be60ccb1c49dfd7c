package com.jalvonor.vod.common.web.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalvonor.vod.common.web.constant.VodHttpAttr;
import com.jalvonor.vod.common.web.tools.VodHttpContext;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class HeaderExtractHandlerInterceptorTest {

    @Test
    void configuredExtraHeaderFillsItsAttrAndNoLanguageMeansEnglish() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("X-Device", "ff01");
        new HeaderExtractHandlerInterceptor(Collections.singletonMap("X-Device", "DID2"))
                .preHandle(request, new MockHttpServletResponse(), null);
        assertEquals("ff01", VodHttpContext.getContext().get(VodHttpAttr.DID2.getName()));
        assertEquals("en", VodHttpContext.getContext().get(VodHttpAttr.LANGUAGE.getName()));
        VodHttpContext.getContext().removeAll();
    }
}
