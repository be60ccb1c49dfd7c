/*
 * Tests the error-message builder and parser, the expression parser, region and SQL-quote helpers,
 * the operator filter builder, and getDBConfig. Error texts and the database password are given as
 * system properties, which the builder and the config read by key. Each test sets only the keys it
 * needs, and the cleanup removes them afterwards.
 */
package com.jalvonor.vod.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.common.encrypt.AESUtils;
import com.jalvonor.vod.api.model.common.response.ResponseStatus;
import com.jalvonor.vod.common.database.tool.SqlTools;
import com.jalvonor.vod.common.database.tool.access.CriteriaFilterBuilder;
import com.jalvonor.vod.common.database.tool.access.constants.EOperator;
import com.jalvonor.vod.common.database.tool.configruation.AbstractDBCfgWithSharding;
import com.jalvonor.vod.common.database.model.TableShardingParams;
import com.jalvonor.vod.common.tools.http.ErrorMsgBuilder;
import com.jalvonor.vod.common.tools.type.Expression;
import com.jalvonor.vod.common.web.tools.RegionTools;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The error-message codec, the small tools, and getDBConfig for encrypted values. */
class CommonToolsTest {

    /**
     * System properties are JVM-wide, so they are removed after each test to keep one test's texts
     * and password out of the next.
     */
    @AfterEach
    void clearSettings() {
        System.clearProperty("pt.23.40005");
        System.clearProperty("en.23.40005");
        System.clearProperty("db.password");
    }

    @Test
    void errorMessageRoundTripMasksTheDeviceIdAndTakesTheTextByLanguage() {
        System.setProperty("en.23.40005", "Active code is incorrect");
        System.setProperty("pt.23.40005", "Codigo incorreto");

        // The test expects the raw device id not to appear in the message. Parsing gives the id
        // back without its leading zeros, and it gives the English text even though the message
        // was built in Portuguese.
        String msg = ErrorMsgBuilder.buildErrMsg("pt", "00ab12cd", 23, 40005, "default");
        assertTrue(msg.endsWith(".23.40005:Codigo incorreto"), msg);
        assertFalse(msg.contains("ab12cd"), msg);

        Map<String, String> parsed = ErrorMsgBuilder.parseErrMsg(msg);
        assertEquals("ab12cd", parsed.get("Device Id"));
        assertEquals("23", parsed.get("Module"));
        assertEquals("40005", parsed.get("Error No"));
        assertEquals("Active code is incorrect", parsed.get("Error Message"));
        assertTrue(ErrorMsgBuilder.dump(msg).contains("Error No : 40005"));

        ResponseStatus response = new ResponseStatus();
        // There is no Spanish text and no device id, so the test expects the English text with
        // only the module and error number in front.
        ErrorMsgBuilder.setResponse(response, "es", null, 23, 40005, "default");
        assertEquals("23.40005:Active code is incorrect", response.getMessage());
        assertEquals(40005, response.getErrCode());
    }

    @Test
    void errorMessageFallsBackToTheDefaultTextAndNa() {
        assertEquals("23.40006:fallback", ErrorMsgBuilder.buildErrMsg("en", "", 23, 40006, "fallback"));
        // A null language, device id and default text give "na" as the message.
        assertEquals("23.40006:na", ErrorMsgBuilder.buildErrMsg(null, null, 23, 40006, null));
        assertEquals("na", ErrorMsgBuilder.encodeDeviceId("not-hex"));
        // The test expects the language in lower case and "na" for an empty default text.
        assertEquals("pt.na", ErrorMsgBuilder.buildErrMsgForReturn("PT", "1", 1, 1, ""));
        assertTrue(ErrorMsgBuilder.buildErrMsgNotAppendCode("xx", "", 23, 40006, "plain").endsWith(":plain"));
    }

    @Test
    void smallTools() {
        assertTrue(Expression.create("a=1&b=2").get().calcExpression(e -> !e.getValue().isEmpty()));
        assertFalse(Expression.create("a=1|b=2").get().calcExpression(e -> "3".equals(e.getValue())));
        // Mixing "&" and "|" in one expression yields an empty Optional, not a result.
        assertFalse(Expression.create("a=1&b=2|c=3").isPresent());
        assertThrows(IllegalArgumentException.class, () -> Expression.parseAndExpression("a=1&b"));
        assertEquals("br", RegionTools.getRegion2("BR"));
        assertEquals("ar", RegionTools.getRegion2(null));
        assertEquals("'x'", SqlTools.addStrQuote("x"));
        assertNull(SqlTools.addStrQuote(null));
        // The quote is doubled and the backslash is doubled before the text is wrapped in single
        // quotes.
        assertEquals("'it''s \\\\'", SqlTools.addStrQuote("it's \\"));

        CriteriaFilterBuilder builder = new CriteriaFilterBuilder();
        builder.addFilter(EOperator.EQ, "status", 1);
        Map<EOperator, Map<String, Object>> filters = builder.addFilter(EOperator.GT, "id", 5L);
        builder.addFilter(EOperator.EQ, "type", "a");
        // The second EQ filter joins the existing EQ map. The key order shows that the builder
        // keeps operators in the order they were first added and returns the same map on each
        // call.
        assertEquals(Arrays.asList(EOperator.EQ, EOperator.GT), Arrays.asList(filters.keySet().toArray()));
        assertEquals(2, filters.get(EOperator.EQ).size());
    }

    @Test
    void dbConfigIsDecryptedWithTheCryptKey() throws Exception {
        String key = AESUtils.generateKey("seed");
        System.setProperty("db.password", AESUtils.encrypt("secret", key));
        Sharding cfg = new Sharding();
        assertEquals("secret", cfg.getDBConfig("db.password", key));
        assertEquals(System.getProperty("db.password"), cfg.getDBConfig("db.password", ""));
        // An empty key returns the stored value unchanged, while a key other than the one used to
        // encrypt makes getDBConfig throw.
        assertThrows(IllegalStateException.class, () -> cfg.getDBConfig("db.password", AESUtils.generateKey("other")));
    }

    /**
     * Overriding getDBConfig in this nested class lets the test call the protected method. The
     * other hooks return null because these tests never build a data source.
     */
    static class Sharding extends AbstractDBCfgWithSharding {
        @Override
        protected DataSource createDataSouce() {
            return null;
        }

        @Override
        protected List<TableShardingParams> configureTableShardingParams() {
            return null;
        }

        @Override
        protected String configureDatabaseName() {
            return null;
        }

        @Override
        protected String getDBConfig(String configKey, String cryptKey) {
            return super.getDBConfig(configKey, cryptKey);
        }
    }
}
