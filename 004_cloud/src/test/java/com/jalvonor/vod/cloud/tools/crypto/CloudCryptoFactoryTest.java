/*
 * Checks that each site's crypto seals a password with an RSA public key. A fresh 2048-bit pair is
 * generated, the Base64 public key is passed to prepareKey, and the private key opens the result,
 * which must equal the original password. When the key text is not a valid key, the test expects
 * an empty string instead.
 */
package com.jalvonor.vod.cloud.tools.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalvonor.vod.api.model.cloud.ECloudSite;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

/** Cloud-drive passwords sealed with the site's public key. */
class CloudCryptoFactoryTest {

    @Test
    void privateKeyOpensWhatPrepareKeySealed() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        // The cipher is initialised once and shared by both sites; doFinal returns it to its
        // initialised state for the next call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());

        for (ECloudSite site : new ECloudSite[] {ECloudSite.MEGA, ECloudSite.REDBOXES}) {
            String sealed = CloudCryptoFactory.getCryptoInstance(site).prepareKey("user", "pa55-" + site, publicKey);
            assertEquals("pa55-" + site,
                    new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8));
            assertEquals("", CloudCryptoFactory.getCryptoInstance(site).prepareKey("user", "pwd", "not-a-key"));
        }
    }
}
