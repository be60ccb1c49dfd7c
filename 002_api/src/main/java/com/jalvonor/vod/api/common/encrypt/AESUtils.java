/*
 * Encrypts and decrypts strings with AES-GCM under keys derived from a seed string. generateKey
 * hashes the seed into a Base64 key, which encrypt and decrypt both turn back into raw bytes
 * through secretKey. encrypt puts a fresh random IV in front of the sealed bytes, and decrypt
 * reads that IV back from the same position.
 */
package com.jalvonor.vod.api.common.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in GCM mode. A key is the Base64 form of 16 bytes derived from a seed; a ciphertext is the
 * Base64 form of a random 12-byte IV followed by the sealed content, so a wrong key fails to decrypt.
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateKey(String seed) {
        try {
            // The same seed always gives the same key. The first 16 of SHA-256's 32 bytes make an
            // AES-128 key, written as 24 Base64 characters. A null seed ends as an
            // IllegalStateException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(Arrays.copyOf(digest, 16));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String content, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes one text encrypt differently every time.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // doFinal appends the 16-byte tag, so "some text" (9 bytes) gives 12 + 25 = 37 bytes, or
        // 52 Base64 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String data, String key) throws Exception {
        byte[] in = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input shorter than 12 bytes fails here. A wrong key or an altered byte makes doFinal
        // throw AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(Base64.getDecoder().decode(key), "AES");
    }
}
