/*
 * Checks how SqlTools.getCountSql rewrites a select into a count query.
 */
package com.jalvonor.vod.cloud.model.database.dao.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SqlToolsTest {

    @Test
    void countSqlKeepsLiteralsAndNamesAsWritten() {
        // The select list becomes count(1) as totalCount and ORDER BY goes; the rest stays
        // verbatim.
        assertEquals("select count(1) as totalCount FROM MfcUserCloud WHERE acct_alias = 'Home'",
                SqlTools.getCountSql("SELECT id FROM MfcUserCloud WHERE acct_alias = 'Home' ORDER BY id"));
    }
}
