/*
 * Checks ErrorManager's static registry: system codes can be found by project, module and code,
 * and a code with an HTTP status of 600, a blank code or a blank module code is refused with
 * ErrorCodeException and leaves no entry.
 */
package com.jalvonor.vod.common.web.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalvonor.vod.common.web.constant.ErrorCode;
import com.jalvonor.vod.common.web.constant.ProjectModule;
import com.jalvonor.vod.common.web.constant.SystemErrorCodes;

import org.junit.jupiter.api.Test;

class ErrorManagerTest {

    /**
     * Anonymous module with fixed names, so each test varies only the two codes that matter for
     * registration.
     */
    private static ProjectModule module(String projectCode, String moduleCode) {
        return new ProjectModule() {
            public String getProjectCode() { return projectCode; }
            public String getProjectName() { return "p"; }
            public String getModuleCode() { return moduleCode; }
            public String getModuleName() { return "m"; }
        };
    }

    private static ErrorCode code(ProjectModule module, int httpCode, String code) {
        return new ErrorCode() {
            public ProjectModule getProjectModule() { return module; }
            public int getHttpCode() { return httpCode; }
            public String getCode() { return code; }
            public String getDesc() { return "d"; }
        };
    }

    @Test
    void systemCodesAreRegisteredUnderTheCommonModule() {
        // Works only if SystemErrorCodes was registered before this runs; the response code joins
        // project, module and code with dots, here "00.00.99998".
        assertEquals(SystemErrorCodes.SYSTEM_ERROR, ErrorManager.getErrorCode("00", "00", "99999"));
        assertEquals("00.00.99998", SystemErrorCodes.PARAM_INVALID.getRespCode());
    }

    @Test
    void invalidCodesAreRejected() {
        ProjectModule module = module("88", "02");
        // 600 is expected to be refused as an HTTP status.
        assertThrows(ErrorCodeException.class, () -> ErrorManager.register(code(module, 600, "001")));
        assertThrows(ErrorCodeException.class, () -> ErrorManager.register(code(module, 400, " ")));
        assertThrows(ErrorCodeException.class, () -> ErrorManager.register(module("88", " ")));
        // The first rejected registration used code "001" under 88/02, and this confirms it left
        // nothing in the registry.
        assertNull(ErrorManager.getErrorCode("88", "02", "001"));
    }
}
