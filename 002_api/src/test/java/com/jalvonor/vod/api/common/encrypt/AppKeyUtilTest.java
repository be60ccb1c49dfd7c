/*
 * Round-trips an AppKey through AppKeyUtil and checks what bad keys and bad input give.
 */
package com.jalvonor.vod.api.common.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class AppKeyUtilTest {

    @Test
    void encryptThenDecryptGivesTheSameAppKey() {
        AppKey appKey = new AppKey();
        appKey.setTimestamp(1700000000L);
        appKey.setUserid(42L);
        appKey.setMacaddr("00:11:22:33:44:55");
        String key = AESUtils.generateKey("app");

        AppKey back = AppKeyUtil.decrypt(AppKeyUtil.encrypt(appKey, key), key);
        // The two keys are compared through encode2String, so every encoded field must survive the
        // round trip.
        assertEquals(appKey.encode2String(), back.encode2String());
    }

    @Test
    void wrongKeyOrBadInputGivesNullOrEmpty() {
        AppKey appKey = new AppKey();
        appKey.setTimestamp(1L);
        appKey.setMacaddr("m1");
        String token = AppKeyUtil.encrypt(appKey, AESUtils.generateKey("app"));

        // Decrypt failures give null: a token made under another key does, and so does text that
        // is not Base64.
        assertNull(AppKeyUtil.decrypt(token, AESUtils.generateKey("other")));
        assertNull(AppKeyUtil.decrypt("not base64 !", AESUtils.generateKey("app")));
        // An invalid key on encrypt gives an empty string, not null.
        assertEquals("", AppKeyUtil.encrypt(appKey, "bad key"));
    }
}
