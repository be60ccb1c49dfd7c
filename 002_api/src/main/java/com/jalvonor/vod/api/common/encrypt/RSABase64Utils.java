package com.jalvonor.vod.api.common.encrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with Base64-encoded keys and results.
 */
public class RSABase64Utils {

    /**
     * Encrypts data with an RSA public key given as Base64 of its X.509 encoding
     * (RSA/ECB/PKCS1Padding) and returns the ciphertext as Base64.
     */
    public static String encriptByPublicKey(byte[] data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data));
    }
}
