/*
 * For the MEGA site, RSA-encrypts only the password bytes, in the platform default charset, with
 * the given public key through RSABase64Utils. Any exception is logged and turned into an empty
 * string.
 */
package com.jalvonor.vod.cloud.tools.crypto;

import com.jalvonor.vod.api.common.encrypt.RSABase64Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudMegaCrypto implements ICloudCrypto{
    private static final Logger logger = LoggerFactory.getLogger(CloudMegaCrypto.class);

    @Override
    public String prepareKey(String user, String password, String pubKey) {
        try {
            return RSABase64Utils.encriptByPublicKey(password.getBytes(), pubKey);
        }
        catch (Exception e){
            logger.info("[MEGA]prepareKey exception:{}",e);
        }
        return "";
    }
}
