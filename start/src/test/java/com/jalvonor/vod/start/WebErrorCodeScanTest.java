/*
 * Checks that a configuration carrying ErrorCodeScan over this package gets the test enum's error
 * code into ErrorManager when the context starts. WebTestModules supplies the project and module
 * parts ("77", "01") and WebTestErrorCodes the code "001"; together they form the lookup key and
 * the dotted response code. A second code with the same three parts is then expected to be
 * rejected, and the scanned entry must stay in place.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalvonor.vod.common.web.aop.annotation.ErrorCodeScan;
import com.jalvonor.vod.common.web.constant.ErrorCode;
import com.jalvonor.vod.common.web.constant.ProjectModule;
import com.jalvonor.vod.common.web.tools.ErrorCodeException;
import com.jalvonor.vod.common.web.tools.ErrorManager;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;

/** The @ErrorCodeScan annotation registers the error-code enums of its packages with ErrorManager. */
@SpringBootTest(classes = VodApplication.class)
class WebErrorCodeScanTest {

    @Test
    void scannedCodesAreRegisteredAndConflictsRejected() {
        // assertSame, not equality: the lookup must return the enum constant itself.
        assertSame(WebTestErrorCodes.PLAY_NOT_FOUND, ErrorManager.getErrorCode("77", "01", "001"));
        assertEquals("77.01.001", WebTestErrorCodes.PLAY_NOT_FOUND.getRespCode());
        // Same project, module and code as PLAY_NOT_FOUND, with only the description changed, so
        // the clash is on the key alone.
        assertThrows(ErrorCodeException.class, () -> ErrorManager.register(new ErrorCode() {
            public ProjectModule getProjectModule() { return WebTestModules.PLAY; }
            public int getHttpCode() { return 404; }
            public String getCode() { return "001"; }
            public String getDesc() { return "another"; }
        }));
        // A rejected duplicate does not replace the first entry.
        assertSame(WebTestErrorCodes.PLAY_NOT_FOUND, ErrorManager.getErrorCode("77", "01", "001"));
    }
}

@Configuration
@ErrorCodeScan(basePackages = "com.jalvonor.vod.start")
class WebErrorCodeScanConfig {
}

enum WebTestModules implements ProjectModule {
    PLAY;

    public String getProjectCode() { return "77"; }
    public String getProjectName() { return "test"; }
    public String getModuleCode() { return "01"; }
    public String getModuleName() { return "play"; }
}

enum WebTestErrorCodes implements ErrorCode {
    PLAY_NOT_FOUND;

    public ProjectModule getProjectModule() { return WebTestModules.PLAY; }
    public int getHttpCode() { return 404; }
    public String getCode() { return "001"; }
    public String getDesc() { return "Play not found"; }
}
