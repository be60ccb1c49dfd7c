/*
 * Returns a new ICloudCrypto for each call, chosen by site: MEGA and REDBOXES each have one, and
 * any other site throws IllegalArgumentException.
 */
package com.jalvonor.vod.cloud.tools.crypto;

import com.jalvonor.vod.api.model.cloud.ECloudSite;

public class CloudCryptoFactory {

    public static ICloudCrypto getCryptoInstance(ECloudSite esite) {
        switch (esite) {
            case MEGA:
                return new CloudMegaCrypto();
            case REDBOXES:
                return new CloudRedBoxesCrypto();
            default:
                throw new IllegalArgumentException("Support Cloud");
        }
    }
}
