/*
 * Drives a test controller through MockMvc and checks the JSON replies VodExceptionHandler writes
 * for each kind of exception. A path segment picks what the controller throws. Most kinds are
 * expected to give status 555 with retCode, errCode, message and code. BizResponseException and a
 * failed body validation get a 4xx status with code and msg instead. One test also sets a message
 * override through a system property and a trace id in the MDC, and expects the trace id to be
 * gone afterwards.
 */
package com.jalvonor.vod.start;

import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jalvonor.vod.api.exception.ApiException;
import com.jalvonor.vod.common.web.constant.RequestDataNotNull;
import com.jalvonor.vod.common.web.constant.SystemErrorCodes;
import com.jalvonor.vod.common.web.model.BaseRequest;
import com.jalvonor.vod.common.web.tools.BizResponseException;
import com.jalvonor.vod.common.web.tools.BusinessException;
import com.jalvonor.vod.common.web.tools.VodException;

import java.lang.reflect.UndeclaredThrowableException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.WebApplicationContext;

/** VodExceptionHandler turns what a controller throws into the 555/4xx replies. */
@SpringBootTest(classes = VodApplication.class)
class WebExceptionHandlerTest {

    @Autowired
    private WebApplicationContext context;

    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        // Built anew for each test from the full web context, so the real handler and the
        // controller below take part.
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @AfterEach
    void tearDown() {
        // Removes the override set in the first test so it cannot change the text other tests
        // expect.
        System.clearProperty("pt.5.6");
    }

    @Test
    void businessExceptionGives555WithCodesMessageInRequestLanguageAndTraceId() throws Exception {
        // The test expects the reply message to end with this property's value rather than the
        // exception's "db down" when the request prefers pt and the exception has retCode 5 and
        // errCode 6; the property name is those three parts joined by dots.
        System.setProperty("pt.5.6", "Falhou");
        // MockMvc handles the request on this same thread, so the value placed here is the one the
        // reply is expected to carry.
        MDC.put("traceId", "trace-1");
        mvc.perform(get("/web-test/error/business").header("Accept-Language", "pt-BR,pt;q=0.9,en;q=0.8"))
                .andExpect(status().is(555))
                .andExpect(jsonPath("$.retCode").value(5))
                .andExpect(jsonPath("$.errCode").value(6))
                .andExpect(jsonPath("$.message").value(endsWith(":Falhou")))
                .andExpect(jsonPath("$.errMessage").value(endsWith(":Falhou")))
                .andExpect(jsonPath("$.code").value("00.00.99999"))
                .andExpect(jsonPath("$.traceId").value("trace-1"));
        // By the time perform returns, traceId must be removed from this thread's MDC so it does
        // not outlive its request.
        assertNull(MDC.get("traceId"));
    }

    @Test
    void vodExceptionKeepsItsOwnMessage() throws Exception {
        mvc.perform(get("/web-test/error/vod"))
                .andExpect(status().is(555))
                .andExpect(jsonPath("$.retCode").value(4))
                .andExpect(jsonPath("$.errCode").value(306))
                .andExpect(jsonPath("$.message").value(endsWith(":not exist.")));
    }

    @Test
    void illegalArgumentSendsItsMessageAsBadRequestCodes() throws Exception {
        mvc.perform(get("/web-test/error/illegal"))
                .andExpect(status().is(555))
                .andExpect(jsonPath("$.retCode").value(3))
                .andExpect(jsonPath("$.errCode").value(250))
                .andExpect(jsonPath("$.code").value("00.00.99998"))
                .andExpect(jsonPath("$.message").value(endsWith(":bad id")));
    }

    @Test
    void otherThrowableIsAnInternalError() throws Exception {
        mvc.perform(get("/web-test/error/other"))
                .andExpect(status().is(555))
                .andExpect(jsonPath("$.retCode").value(1))
                .andExpect(jsonPath("$.errCode").value(1))
                .andExpect(jsonPath("$.message").value(endsWith(":Internal Server Error.")));
    }

    @Test
    void undeclaredApiExceptionIsUnwrappedAndKeepsItsCodes() throws Exception {
        // The controller wraps an ApiException in UndeclaredThrowableException. The expected
        // retCode 2 and errCode 17 are the inner exception's, so it is expected to be unwrapped.
        // The message, though, is the generic internal-error text, not "remote failed".
        mvc.perform(get("/web-test/error/undeclared"))
                .andExpect(status().is(555))
                .andExpect(jsonPath("$.retCode").value(2))
                .andExpect(jsonPath("$.errCode").value(17))
                .andExpect(jsonPath("$.code").value("00.00.99997"))
                .andExpect(jsonPath("$.message").value(endsWith(":Internal Server Error.")));
    }

    @Test
    void bizResponseExceptionGivesTheCodesHttpStatus() throws Exception {
        mvc.perform(get("/web-test/error/biz"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value("00.00.99997"))
                .andExpect(jsonPath("$.msg").value("Please login"));
    }

    @Test
    void invalidBodyGives400WithTheFirstMessage() throws Exception {
        // The body has a uid but no requestData, so validation in the RequestDataNotNull group
        // fails before the controller runs.
        mvc.perform(post("/web-test/error/valid").contentType(MediaType.APPLICATION_JSON).content("{\"uid\":1}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("00.00.99998"))
                .andExpect(jsonPath("$.msg").value("requestData is null"));
    }
}

/** The caller's part: a controller that throws what the handler answers. */
@RestController
class WebErrorTestController {

    /**
     * One endpoint serves all cases. A segment not listed in the switch, such as "other", reaches
     * the default branch and its IllegalStateException.
     */
    @GetMapping("/web-test/error/{kind}")
    public String fail(@PathVariable String kind) throws Exception {
        switch (kind) {
            case "business":
                throw new BusinessException(5, 6, "db down");
            case "vod":
                throw new VodException(HttpStatus.NOT_FOUND, 4, 306, "not exist.");
            case "illegal":
                throw new IllegalArgumentException("bad id");
            case "undeclared":
                throw new UndeclaredThrowableException(new ApiException(2, 17, "remote failed"));
            case "biz":
                throw new BizResponseException(SystemErrorCodes.UNAUTHORIZED, false);
            default:
                throw new IllegalStateException("boom");
        }
    }

    @PostMapping("/web-test/error/valid")
    public String valid(@Validated(RequestDataNotNull.class) @RequestBody BaseRequest<String> request) {
        return "ok";
    }
}
