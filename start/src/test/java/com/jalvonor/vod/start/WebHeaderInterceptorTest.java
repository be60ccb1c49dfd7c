/*
 * Checks what the start's HeaderExtractHandlerInterceptor puts into VodHttpContext from a request,
 * and that the context is empty once the request ends. Two tests use MockMvc, which runs the
 * request on the test thread, and read what the handler recorded in the static seen map. The third
 * test starts a real server on a random port and checks the response headers an HTTP client
 * receives.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jalvonor.vod.common.web.constant.VodHttpAttr;
import com.jalvonor.vod.common.web.tools.VodHttpContext;

import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.WebApplicationContext;

/** The start's HeaderExtractHandlerInterceptor fills VodHttpContext for the handler and clears it after; its response headers reach a client over HTTP. */
@SpringBootTest(classes = VodApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WebHeaderInterceptorTest {

    @Autowired
    private WebApplicationContext context;
    @LocalServerPort
    private int port;

    @Test
    void headersLanguageAndClientIpAreInTheContextWhileTheHandlerRuns() throws Exception {
        // Did and uid come from Vod- headers, while brand comes from the _brand request attribute.
        // Language is expected to be the primary tag of the first Accept-Language entry ("fr" from
        // "fr-CA"), and client IP the first address in X-Forwarded-For.
        MockMvcBuilders.webAppContextSetup(context).build()
                .perform(get("/web-test/headers")
                        .header("Vod-Did", "ab12").header("Vod-Uid", "42").header("Vod-CryptVer", "2")
                        .header("Accept-Language", "fr-CA,en;q=0.8").header("X-Forwarded-For", "10.1.2.3, 10.0.0.1")
                        .requestAttr("_brand", "acme"))
                .andExpect(status().isOk());
        Map<VodHttpAttr, Object> seen = WebHeaderTestController.seen;
        assertEquals("ab12", seen.get(VodHttpAttr.DID));
        assertEquals("42", seen.get(VodHttpAttr.UID));
        assertEquals("acme", seen.get(VodHttpAttr.BRAND));
        assertEquals("fr", seen.get(VodHttpAttr.LANGUAGE));
        assertEquals("10.1.2.3", seen.get(VodHttpAttr.CLIENT_IP));
        assertNull(seen.get(VodHttpAttr.TOKEN));
        // Checked on the same thread after perform returns: no attribute may be left in the
        // context for the next request this thread serves.
        for (VodHttpAttr attr : VodHttpAttr.values()) {
            assertNull(VodHttpContext.getContext().get(attr.getName()));
        }

        // no Accept-Language: English
        MockMvcBuilders.webAppContextSetup(context).build().perform(get("/web-test/headers")).andExpect(status().isOk());
        assertEquals("en", WebHeaderTestController.seen.get(VodHttpAttr.LANGUAGE));
    }

    @Test
    void aMalformedAcceptLanguageFallsBackToEnglish() throws Exception {
        MockMvcBuilders.webAppContextSetup(context).build()
                .perform(get("/web-test/headers").header("Accept-Language", "fr_FR"))
                .andExpect(status().isOk());
        // "fr_FR" has an underscore where a language tag uses a hyphen, so it is expected to be
        // treated as unparsable and to fall back to "en", like a missing header.
        assertEquals("en", WebHeaderTestController.seen.get(VodHttpAttr.LANGUAGE));
    }

    @Test
    void cryptVersionAndTraceIdReachTheClientOfAHandlerWithABody() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Vod-CryptVer", "2");
        // The handler's body commits the response before postHandle, so the test reads the headers
        // from a real HTTP response instead of from MockMvc.
        ResponseEntity<String> response = new TestRestTemplate().exchange("http://127.0.0.1:" + port + "/web-test/headers",
                HttpMethod.GET, new HttpEntity<>(headers), String.class);
        assertEquals("ok", response.getBody());
        assertEquals("2", response.getHeaders().getFirst("Vod-CryptVer"));
        assertTrue(response.getHeaders().containsKey("X-Sw-Trace-Id"));
    }
}

/** The caller's part: a handler that records the context and writes a body (which commits the response before postHandle). */
@RestController
class WebHeaderTestController {

    /**
     * Static so the test can read what the last handler call saw; it is shared by all tests, and
     * each call replaces its contents.
     */
    static final Map<VodHttpAttr, Object> seen = new EnumMap<>(VodHttpAttr.class);

    @GetMapping("/web-test/headers")
    public String headers() {
        // Cleared first so no values are left over from an earlier request; nulls are skipped, so
        // an absent key means the attribute was absent from the context.
        seen.clear();
        for (VodHttpAttr attr : VodHttpAttr.values()) {
            Object value = VodHttpContext.getContext().get(attr.getName());
            if (value != null) {
                seen.put(attr, value);
            }
        }
        return "ok";
    }
}
