package com.jalvonor.vod.api.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.common.encrypt.MD5;
import com.jalvonor.vod.api.common.encrypt.RSABase64Utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

/** J3: the 002 helpers other parts call. */
class ApiHelpersTest {

    @Test
    void md5IsTheLowerCaseHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.MD5("abc"));
    }

    @Test
    void rsaCiphertextFromThePublicKeyDecryptsWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String encrypted = RSABase64Utils.encriptByPublicKey("secret".getBytes(StandardCharsets.UTF_8), publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("secret", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8));
    }

    @Test
    void collectionHelpers() {
        List<Long> list = ListTool.toList(7L);
        list.add(8L);
        assertEquals(2, list.size());
        Set<Long> set = SetTool.asHashSet(7L);
        assertTrue(set.contains(7L) && set.add(8L));

        Map<String, Set<Long>> map = new HashMap<>();
        Set<Long> created = MapTool.getOrNewHashSet(map, "k");
        assertSame(created, MapTool.getOrNewHashSet(map, "k"));
        assertSame(created, MapTool.get(map, "k"));
        assertNull(MapTool.get(map, "missing"));
        assertEquals(1, MapTool.getCount(map));
        assertEquals(0, MapTool.getCount(null));

        // A class without a no-argument constructor gives null and adds nothing.
        Map<String, Integer> numbers = new HashMap<>();
        assertNull(MapTool.getOrNew(numbers, "n", Integer.class));
        assertFalse(numbers.containsKey("n"));
    }

    @Test
    void dateTimeParsesByLengthAndFormats() {
        assertEquals("2024-03-05 10:20:30", DateTime.parse("2024-03-05 10:20:30").toString());
        assertEquals("2024-03-05 00:00:00", DateTime.parse("2024-03-05").toString());
        assertEquals("2024-03-05 10:20:30.123",
                DateTime.parse("2024-03-05 10:20:30.123").toString("yyyy-MM-dd HH:mm:ss.SSS"));
        assertEquals("05/03/2024", DateTime.parse("20240305", "yyyyMMdd").toString("dd/MM/yyyy"));
        assertNull(DateTime.parse("2024-3-5"));
        assertNull(DateTime.parse("not-a-date"));
        assertNull(DateTime.parse("x", "yyyyMMdd"));
    }
}
