package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jalvonor.vod.common.web.constant.VodHttpAttr;
import com.jalvonor.vod.common.web.filter.sso.AbstractSSOFilter;
import com.jalvonor.vod.common.web.filter.sso.HeaderMapRequestWrapper;
import com.jalvonor.vod.common.web.tools.VodException;
import com.jalvonor.vod.common.web.tools.VodHttpContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.WebApplicationContext;

/** J19: a host's AbstractSSOFilter subclass guards its paths. */
@SpringBootTest(classes = VodApplication.class)
class WebSsoFilterTest {

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private FilterRegistrationBean<WebTestSsoFilter> webTestSsoFilter;

    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        mvc = MockMvcBuilders.webAppContextSetup(context)
                .addFilter(webTestSsoFilter.getFilter(), webTestSsoFilter.getUrlPatterns().toArray(new String[0]))
                .build();
    }

    @Test
    void goodTokenPassesBadTokenIsRejectedExcludedPathIsOpen() throws Exception {
        String good = Base64.getEncoder().encodeToString("uid:42".getBytes(StandardCharsets.UTF_8));
        mvc.perform(get("/web-test/sso/me").header("token", good))
                .andExpect(status().isOk())
                .andExpect(content().string("42"));

        String bad = Base64.getEncoder().encodeToString("guest".getBytes(StandardCharsets.UTF_8));
        VodException e = assertThrows(VodException.class, () -> mvc.perform(get("/web-test/sso/me").header("token", bad)));
        assertEquals(2, e.getRetCode());
        assertEquals(207, e.getErrCode());

        mvc.perform(get("/web-test/sso/open/info")).andExpect(status().isOk());
    }
}

/** The caller's part: a filter whose token is base64 "uid:&lt;id&gt;"; it hands the uid on as the Vod-Uid header. */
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
            return new byte[0];
        }
    }

    @Override
    public Object getTokenObj(HttpServletRequest request, byte[] decrypted) {
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    @Override
    public int verifyToken(HeaderMapRequestWrapper request, Object tokenObj) {
        String token = (String) tokenObj;
        if (!token.startsWith("uid:")) {
            return 207;
        }
        request.addHeader("Vod-Uid", token.substring(4));
        return 0;
    }
}

@Configuration
class WebTestSsoConfig {

    @Bean
    public FilterRegistrationBean<WebTestSsoFilter> webTestSsoFilter() {
        WebTestSsoFilter filter = new WebTestSsoFilter();
        filter.setExcluded("/web-test/sso/open/*");
        FilterRegistrationBean<WebTestSsoFilter> registration = new FilterRegistrationBean<>(filter);
        registration.addUrlPatterns("/web-test/sso/*");
        return registration;
    }
}

@RestController
class WebSsoTestController {

    @GetMapping({"/web-test/sso/me", "/web-test/sso/open/info"})
    public String me() {
        return String.valueOf(VodHttpContext.getContext().get(VodHttpAttr.UID.getName()));
    }
}
