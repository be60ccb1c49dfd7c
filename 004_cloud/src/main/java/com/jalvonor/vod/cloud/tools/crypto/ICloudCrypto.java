/*
 * Per-site rule for building a login key string from credentials and a public key.
 */
package com.jalvonor.vod.cloud.tools.crypto;

public interface ICloudCrypto {
    public String prepareKey(String user, String password, String pubKey);
}
