/*
 * Drives AESEncryptTool.main with standard output captured and checks the keys and ciphertexts it
 * prints against AESUtils.
 */
package com.jalvonor.vod.api.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.common.encrypt.AESUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AESEncryptToolTest {

    /**
     * Swaps System.out for a UTF-8 buffer and restores it in finally, so output is restored even
     * if main throws; the result is trimmed.
     */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            AESEncryptTool.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8").trim();
    }

    @Test
    void commandLineMakesKeyAndCiphertextsThatDecrypt(@TempDir Path dir) throws Exception {
        // Printed values carry a "key = " or "encrypted = " prefix, which is stripped here.
        String key = run("createKey", "seed").replace("key = ", "");
        assertEquals(AESUtils.generateKey("seed"), key);

        String cipher = run("encrypt", "some text", key).replace("encrypted = ", "");
        // The IV is random, so ciphertexts are checked by decrypting them rather than by comparing
        // text.
        assertEquals("some text", AESUtils.decrypt(cipher, key));

        Path file = dir.resolve("plain.txt");
        Files.write(file, "file content".getBytes(StandardCharsets.UTF_8));
        // doCrypt takes a file path and encrypts the file's content.
        String fileCipher = run("doCrypt", file.toString(), key).replace("encrypted = ", "");
        assertEquals("file content", AESUtils.decrypt(fileCipher, key));
    }

    @Test
    void wrongArgumentsPrintUsageAndBadKeyGivesEmptyText() throws Exception {
        // No arguments, or encrypt without a key, print usage instead of running.
        assertTrue(run().startsWith("usage:"));
        assertTrue(run("encrypt", "only-text").startsWith("usage:"));
        // A key that is not Base64 makes encrypt return an empty string rather than throw.
        assertEquals("", new AESEncryptTool().encrypt("text", "not a key", null));
    }
}
