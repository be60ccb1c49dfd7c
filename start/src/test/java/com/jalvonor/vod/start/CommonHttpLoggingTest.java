/*
 * Checks two pieces of common wiring against a running application. First, the vmsRestTemplate
 * carries its configured timeouts, read by reflection and proved with a local HTTP server that
 * answers at once on one path and after four seconds on another. Second, logging is configured
 * from the vod-logback.xml value of the config centre and reloaded whenever that value is set. The
 * logging tests change that shared value and put the original back in finally. One broken value
 * still lets logging go on, and another is recovered through logging.config and logging.level.*
 * system properties.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import common.config.tools.config.ConfigTools3;
import common.config.tools.config.ConfigValueTools;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/** The vmsRestTemplate with the configured timeouts; the logging configuration from the config centre, reloaded on change. */
@SpringBootTest(classes = VodApplication.class)
@ExtendWith(OutputCaptureExtension.class)
class CommonHttpLoggingTest {

    @Autowired
    @Qualifier("vmsRestTemplate")
    private RestTemplate vmsRestTemplate;

    @Test
    void vmsRestTemplateCallsWithTheConfiguredTimeouts() throws Exception {
        // The factory's timeout fields are in milliseconds: 2000 to connect and 3000 to read.
        Object factory = vmsRestTemplate.getRequestFactory();
        assertEquals(2000, ReflectionTestUtils.getField(factory, "connectTimeout"));
        assertEquals(3000, ReflectionTestUtils.getField(factory, "readTimeout"));

        // Port 0 takes a free port on loopback; the real port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/slow", exchange -> {
            try {
                // Four seconds is longer than the 3000 ms read timeout, so the client gives up
                // before any response.
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 means no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        // Handlers run on pool threads rather than on the server's dispatcher thread.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("pong", vmsRestTemplate.getForObject(base + "/ok", String.class));
            ResourceAccessException timeout = assertThrows(ResourceAccessException.class,
                    () -> vmsRestTemplate.getForObject(base + "/slow", String.class));
            // The timeout surfaces wrapped in ResourceAccessException, with the socket timeout as
            // its cause.
            assertTrue(timeout.getCause() instanceof SocketTimeoutException);
        } finally {
            // Stopped with no delay, so the sleeping handler does not hold the test up.
            server.stop(0);
        }
    }

    @Test
    void loggingConfigurationComesFromTheConfigCentreAndIsReloadedOnChange() {
        Logger probe = LoggerFactory.getLogger("vod.config.centre");
        // at start: the configuration named by vod.logging.config.name sets this logger to WARN
        assertTrue(probe.isWarnEnabled());
        assertFalse(probe.isInfoEnabled());

        String original = ConfigTools3.getString("vod-logback.xml");
        try {
            // Setting the value triggers the reload at once, as the next line checks with no wait.
            ConfigValueTools.setValue("vod-logback.xml", original.replace("level=\"WARN\"", "level=\"DEBUG\""));
            assertTrue(probe.isDebugEnabled());
        } finally {
            // Restored in finally, so a failed assertion does not leave DEBUG or a broken
            // configuration for other tests.
            ConfigValueTools.setValue("vod-logback.xml", original);
        }
        // After the restore the logger is back at WARN.
        assertFalse(probe.isInfoEnabled());
    }

    @Test
    void aBrokenLoggingConfigurationFallsBackAndKeepsLogging(CapturedOutput output) {
        String original = ConfigTools3.getString("vod-logback.xml");
        try {
            // Truncated XML that cannot be parsed.
            ConfigValueTools.setValue("vod-logback.xml", "<configuration><logger name=");
            LoggerFactory.getLogger("test.after.broken").info("still logging");
            // The captured output shows logging still reaches the console after the failed reload.
            assertTrue(output.getOut().contains("still logging"));
        } finally {
            ConfigValueTools.setValue("vod-logback.xml", original);
        }
    }

    @Test
    void aBrokenLoggingConfigurationRecoversFromLoggingConfig() throws Exception {
        String original = ConfigTools3.getString("vod-logback.xml");
        // A temporary copy of the good configuration, named through logging.config for the
        // recovery path.
        File cfg = File.createTempFile("logcfg", ".xml");
        Files.write(cfg.toPath(), original.getBytes(StandardCharsets.UTF_8));
        System.setProperty("logging.config", cfg.getAbsolutePath());
        // The recovery also applies logging.level.* properties; this one is visible only if that
        // happened.
        System.setProperty("logging.level.test.recovered", "DEBUG");
        try {
            ConfigValueTools.setValue("vod-logback.xml", "<configuration><logger name=");
            // recovery loaded logging.config and applied logging.level.*
            assertTrue(LoggerFactory.getLogger("test.recovered").isDebugEnabled());
        } finally {
            System.clearProperty("logging.config");
            System.clearProperty("logging.level.test.recovered");
            ConfigValueTools.setValue("vod-logback.xml", original);
            // Deleted after the restore.
            cfg.delete();
        }
    }
}
