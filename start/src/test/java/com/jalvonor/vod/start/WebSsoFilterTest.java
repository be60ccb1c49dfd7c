package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jalvonor.vod.common.web.constant.VodHttpAttr;
import com.jalvonor.vod.common.web.filter.sso.AbstractSSOFilter;
import com.jalvonor.vod.common.web.filter.sso.HeaderMapRequestWrapper;
import com.jalvonor.vod.common.web.tools.VodException;
import com.jalvonor.vod.common.web.tools.VodHttpContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.WebApplicationContext;

/** A host's AbstractSSOFilter subclass guards its paths. */
@SpringBootTest(classes = VodApplication.class)
class WebSsoFilterTest {

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private FilterRegistrationBean<WebTestSsoFilter> webTestSsoFilter;

    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        // MockMvc applies no servlet filters by itself, so the registered filter is added by hand
        // with the registration's URL patterns. It is the context's bean, so changes made to it
        // are seen by every test.
        mvc = MockMvcBuilders.webAppContextSetup(context)
                .addFilter(webTestSsoFilter.getFilter(), webTestSsoFilter.getUrlPatterns().toArray(new String[0]))
                .build();
    }

    @Test
    void goodTokenPassesBadTokenIsRejectedExcludedPathIsOpen() throws Exception {
        // "uid:42" decodes, contains a colon and starts with "uid:", so verifyToken adds Vod-Uid
        // 42 and the controller returns "42".
        String good = Base64.getEncoder().encodeToString("uid:42".getBytes(StandardCharsets.UTF_8));
        mvc.perform(get("/web-test/sso/me").header("token", good))
                .andExpect(status().isOk())
                .andExpect(content().string("42"));

        // "guest:1" passes decoding and the colon check but not the "uid:" prefix, so verifyToken
        // returns 207 and that becomes the errcode.
        assertEquals(207, rejected("/web-test/sso/me", "guest:1"));
        mvc.perform(get("/web-test/sso/open/info")).andExpect(status().isOk());
    }

    /** The errcode of the VodException a rejected request ends in (retcode 2); token is encoded unless null or "!". */
    private int rejected(String path, String token) {
        MockHttpServletRequestBuilder request = get(path);
        if (token != null) {
            request.header("token", "!".equals(token) ? token : Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        }
        // With no error URL set, the rejection comes out of perform as a VodException, not as a
        // response.
        VodException e = assertThrows(VodException.class, () -> mvc.perform(request));
        assertEquals(2, e.getRetCode());
        return e.getErrCode();
    }

    @Test
    void reasonsOfARejectionExclusionsAndTheErrorUrl() throws Exception {
        // No token header gives 200. "!" is not base64, so decryptToken returns an empty array and
        // 201 is expected. "plain" decodes but has no colon, so getTokenObj returns null and 208
        // is expected.
        assertEquals(200, rejected("/web-test/sso/me", null));
        assertEquals(201, rejected("/web-test/sso/me", "!"));
        assertEquals(208, rejected("/web-test/sso/me", "plain"));

        // The excluded "/web-test/sso/about" covers only that exact path; one segment deeper the
        // path is filtered again and rejected for the missing token.
        mvc.perform(get("/web-test/sso/about")).andExpect(status().isOk());
        assertEquals(200, rejected("/web-test/sso/about/more", null));
        // Expected to pass without a token, although it matches a registration pattern and is not
        // in the excluded list.
        mvc.perform(get("/api/cloudAcctBg/list")).andExpect(status().isOk());

        webTestSsoFilter.getFilter().setErrorUrl("/web-test/sso/error");
        try {
            mvc.perform(get("/web-test/sso/me"))
                    .andExpect(forwardedUrl("/web-test/sso/error"))
                    .andExpect(request().attribute("_retcode", 2))
                    .andExpect(request().attribute("_errcode", 200))
                    .andExpect(request().attribute("_refer", "/web-test/sso/me"));
        } finally {
            // Restores the shared bean so later tests get the thrown VodException again.
            webTestSsoFilter.getFilter().setErrorUrl("");
        }
    }

    @Test
    void twoConcurrentRejectionsKeepTheirOwnErrcode() throws Exception {
        // The latches hold the first request inside onError until the second one has been
        // rejected, so both are in flight on the same instance. Each wait gives up after ten
        // seconds so the test cannot hang.
        CountDownLatch firstInOnError = new CountDownLatch(1);
        CountDownLatch secondRejected = new CountDownLatch(1);
        WebTestSsoFilter filter = new WebTestSsoFilter() {
            @Override
            public void onError(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
                try {
                    if (request.getHeader("token") != null) {
                        firstInOnError.countDown();
                        secondRejected.await(10, TimeUnit.SECONDS);
                    } else {
                        secondRejected.countDown();
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                super.onError(request, response);
            }
        };
        CompletableFuture<Integer> first = CompletableFuture.supplyAsync(() -> errcodeOf(filter, "guest:1"));
        firstInOnError.await(10, TimeUnit.SECONDS);
        assertEquals(200, errcodeOf(filter, null));
        // The first request must still report its own 207 after the second one's 200 was produced
        // in between; this would fail if the errcode were held in state the two share.
        assertEquals(207, first.get(10, TimeUnit.SECONDS));
    }

    private static int errcodeOf(WebTestSsoFilter filter, String token) {
        // Calls the filter directly with mock request, response and chain, outside MockMvc; a new
        // filter has no error URL, so a rejection throws.
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/web-test/sso/me");
        if (token != null) {
            request.addHeader("token", Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        }
        return assertThrows(VodException.class,
                () -> filter.doFilter(request, new MockHttpServletResponse(), new MockFilterChain())).getErrCode();
    }
}

/** The caller's part: a filter whose token is base64 "name:value", "uid:&lt;id&gt;" passing; it hands the uid on as the Vod-Uid header. */
class WebTestSsoFilter extends AbstractSSOFilter {

    @Override
    public String getToken(HttpServletRequest request) {
        return request.getHeader("token");
    }

    @Override
    public byte[] decryptToken(String token) {
        try {
            return Base64.getDecoder().decode(token);
        } catch (IllegalArgumentException e) {
            // Input that is not valid base64 makes the decoder throw IllegalArgumentException; it
            // becomes an empty array rather than an exception from the filter.
            return new byte[0];
        }
    }

    @Override
    public Object getTokenObj(HttpServletRequest request, byte[] decrypted) {
        String token = new String(decrypted, StandardCharsets.UTF_8);
        return token.contains(":") ? token : null;
    }

    @Override
    public int verifyToken(HeaderMapRequestWrapper request, Object tokenObj) {
        String token = (String) tokenObj;
        if (!token.startsWith("uid:")) {
            return 207;
        }
        // The id after "uid:" travels on as the wrapped request's Vod-Uid header, which is where
        // the controller's context value comes from.
        request.addHeader("Vod-Uid", token.substring(4));
        return 0;
    }
}

@Configuration
class WebTestSsoConfig {

    @Bean
    public FilterRegistrationBean<WebTestSsoFilter> webTestSsoFilter() {
        WebTestSsoFilter filter = new WebTestSsoFilter();
        filter.setExcluded("/web-test/sso/open/*, /web-test/sso/about");
        FilterRegistrationBean<WebTestSsoFilter> registration = new FilterRegistrationBean<>(filter);
        registration.addUrlPatterns("/web-test/sso/*", "/api/cloudAcctBg/*");
        return registration;
    }
}

@RestController
class WebSsoTestController {

    @GetMapping({"/web-test/sso/me", "/web-test/sso/open/info", "/web-test/sso/about", "/web-test/sso/about/more", "/api/cloudAcctBg/list"})
    public String me() {
        // String.valueOf turns a missing uid into "null", so excluded paths still answer 200
        // without a token.
        return String.valueOf(VodHttpContext.getContext().get(VodHttpAttr.UID.getName()));
    }
}
