/*
 * Checks that AccountPropertyMutableTools ORs flags into the mask, that EClientType groups its
 * codes as expected, and that the listed AccountStubRetCode failures keep distinct values.
 */
package com.jalvonor.vod.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.account.model.req.EClientType;
import com.jalvonor.vod.account.stub.AccountStubRetCode;
import com.jalvonor.vod.account.tools.AccountPropertyMutableTools;
import com.jalvonor.vod.api.model.user.EAccountProperty;

import org.junit.jupiter.api.Test;

/** Account property bits and client types. */
class AccountToolsTest {

    @Test
    void setPropertyOrsTheFlagIn() {
        AccountPropertyMutableTools tools = new AccountPropertyMutableTools(EAccountProperty.TRIALLED.getValue());
        tools.setProperty(EAccountProperty.TEST);
        // Adding TEST keeps the starting TRIALLED bit, so the mask is 2 | 65536 = 65538, the OR of
        // both flags' values.
        assertEquals((1L << 1) | (1L << 16), tools.getProperty());
        assertTrue(tools.isSet(EAccountProperty.TRIALLED) && tools.isSet(EAccountProperty.TEST));
        assertFalse(tools.isSet(EAccountProperty.STANDALONE));

        // The long overload replaces the whole mask rather than ORing into it; an OR with 0 would
        // have left TEST set.
        tools.setProperty(0L);
        assertFalse(tools.isSet(EAccountProperty.TEST));
    }

    @Test
    void appMeansAppOrBox() {
        // APP and BOX both count as app clients while WEB does not, and UNKNOWN is not web.
        assertTrue(EClientType.isApp(EClientType.APP.getCode()));
        assertTrue(EClientType.isApp(EClientType.BOX.getCode()));
        assertFalse(EClientType.isApp(EClientType.WEB.getCode()));
        assertTrue(EClientType.isWeb(EClientType.WEB.getCode()));
        assertFalse(EClientType.isWeb(EClientType.UNKNOWN.getCode()));
    }

    @Test
    void retCodesTellTheirFailuresApart() {
        // Only these two pairs are compared, so a clash between other codes goes unnoticed here.
        assertNotEquals(AccountStubRetCode.ERR_ACCOUNT_RECHARGE_ACCOUNT_STILL_NOT_BOUND, AccountStubRetCode.ERR_ACCOUNT_BILL_CONVERT_SERVICE_NULL);
        assertNotEquals(AccountStubRetCode.ERR_ACCOUNT_LOGIN_ID_DOES_NOT_EXIST, AccountStubRetCode.ERR_ACCOUNT_PRODUCT_RELATION_FOUND_ERROR);
    }
}

