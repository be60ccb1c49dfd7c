/*
 * Turns an AppKey into an encrypted string and back, through AESUtils with a caller-supplied key;
 * both directions swallow errors and signal failure by their return value.
 */
package com.jalvonor.vod.api.common.encrypt;

public class AppKeyUtil {

    public static String encrypt(AppKey appkey, String key) {
        try {
            // Any exception from encryption yields an empty string rather than propagating.
            return AESUtils.encrypt(appkey.encode2String(), key);
        } catch (Exception e) {
            return "";
        }
    }

    public static AppKey decrypt(String appkey, String key) {
        try {
            // Parse failures inside valueOf, such as a non-numeric timestamp, are caught here too
            // and become null.
            return valueOf(AESUtils.decrypt(appkey, key));
        } catch (Exception e) {
            return null;
        }
    }

    private static AppKey valueOf(String appkey) {
        // A '#' inside the MAC address, or an empty MAC (trailing empty fields are dropped by
        // split), breaks the three-field count.
        String[] fs = appkey.split("#");
        if (fs.length != 3) {
            return null;
        }
        AppKey appKey = new AppKey();
        appKey.setTimestamp(Long.valueOf(fs[0]));
        if (!fs[1].equalsIgnoreCase("null")) {
            appKey.setUserid(Long.valueOf(fs[1]));
        }
        appKey.setMacaddr(fs[2]);

        return appKey;
    }

}
