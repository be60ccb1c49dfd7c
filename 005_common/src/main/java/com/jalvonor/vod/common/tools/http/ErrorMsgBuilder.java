/*
 * Builds and parses the error message strings put into responses. A message looks up a localised
 * description by language, retCode and errCode in ConfigTools3, falling back to English, then to
 * the caller's default, then to "na". When a device id is given, the message starts with a masked
 * device id and a timestamp. parseErrMsg and dump reverse the encoded prefix so the parts of a
 * message can be read again.
 */
package com.jalvonor.vod.common.tools.http;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.jalvonor.vod.api.model.common.response.ResponseStatus;
import com.jalvonor.vod.common.tools.type.DateTimeTools;

import common.base.tools.encrypt.Base62Tools;
import common.config.tools.config.ConfigTools3;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ErrorMsgBuilder {
    /**
     * XOR mask applied in both encodeDeviceId and decodeDeviceId; applying it twice restores the
     * original value.
     */
    private static final Long CONST_XOR = 10001311L;

    /**
     * 转换成Base62
     *
     * @param deviceId /
     * @return Base62数值
     */
    public static String encodeDeviceId(String deviceId) {
        try {
            if (Strings.isNullOrEmpty(deviceId)) {
                return "na";
            }

            // The device id is read as hexadecimal. Non-hex text, or a value that does not fit a
            // signed long, throws and ends in "na".
            long didValue = Long.valueOf(deviceId, 16);
            return Base62Tools.longToBase62(didValue ^ CONST_XOR);
        } catch (Exception e) {
            return "na";
        }
    }

    public static String decodeDeviceId(String encodeDeviceId) {
        long maskedValue = Base62Tools.base62ToLong(encodeDeviceId);
        // Long.toHexString gives lowercase digits without leading zeros, so "00AB" encodes and
        // then decodes as "ab".
        return Long.toHexString(maskedValue ^ CONST_XOR);
    }

    /**
     * 转换成Base62
     *
     * @return Base62数值
     */
    public static String encodeTimestamp() {
        try {
            // Seconds since the epoch; decodeTimestamp multiplies by 1000, so the decoded time
            // loses its milliseconds.
            return Base62Tools.longToBase62(System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            return "na";
        }
    }

    public static String decodeTimestamp(String encodeTimestamp) {
        long ts = Base62Tools.base62ToLong(encodeTimestamp);
        return DateTimeTools.datetimeToString(new Date(ts * 1000));
    }

    /**
     * errorMsg生成规则如下:
     * (deviceId.TimeStamp.retCode.errCode:errorMsg),
     * (例如: HxkVDm5da.6ECCCX.23.40005:Active code is incorrect)
     *
     * 如果deviceId为null,不添加deviceId
     * 例如: 11.40005:Active code is incorrect
     *
     * @param language locale
     * @param deviceId deviceId
     * @param retCode  retCode
     * @param errCode  errCode
     * @return errorMsg
     */
    public static String buildErrMsg(String language, String deviceId, int retCode, int errCode, String defaultMsg) {
        // Only pt and es are kept, in any case. For example, "PT" becomes "pt", while "fr", "" and
        // null all become "en".
        String langCode = Strings.nullToEmpty(language).toLowerCase();
        if (!langCode.equalsIgnoreCase("pt") && !langCode.equalsIgnoreCase("es")) {
            langCode = "en";
        }

        // With language "es", retCode 23 and errCode 40005, the key is "es.23.40005". If that key
        // is missing, "en.23.40005" is tried next.
        String configKey = String.format("%s.%s.%s", langCode, retCode, errCode);
        String configEnKey = String.format("%s.%s.%s", "en", retCode, errCode);

        String errDesc = ConfigTools3.getString(configKey);
        if (Strings.isNullOrEmpty(errDesc) && !"en".equalsIgnoreCase(langCode)) {
            errDesc = ConfigTools3.getString(configEnKey);
        }
        if (Strings.isNullOrEmpty(errDesc) && !Strings.isNullOrEmpty(defaultMsg)) {
            errDesc = defaultMsg;
        }

        if (Strings.isNullOrEmpty(errDesc)) {
            errDesc = "na";
        }

        String errMsg = "";
        if (!Strings.isNullOrEmpty(deviceId)) {
            errMsg = String.format("%s.%s.%s.%s:%s",
                    encodeDeviceId(deviceId), encodeTimestamp(), retCode, errCode, errDesc);
        } else {
            // Without a device id, the timestamp is also left out, giving for example
            // "23.40005:desc".
            errMsg = String.format("%s.%s:%s", retCode, errCode, errDesc);
        }

        return errMsg;
    }

    /**
     * Looks up the description the same way as buildErrMsg, but the result omits retCode and
     * errCode.
     */
    public static String buildErrMsgNotAppendCode(String language, String deviceId, int retCode, int errCode, String defaultMsg) {
        String langCode = Strings.nullToEmpty(language).toLowerCase();
        if (!langCode.equalsIgnoreCase("pt") && !langCode.equalsIgnoreCase("es")) {
            langCode = "en";
        }

        String configKey = String.format("%s.%s.%s", langCode, retCode, errCode);
        String configEnKey = String.format("%s.%s.%s", "en", retCode, errCode);

        String errDesc = ConfigTools3.getString(configKey);
        if (Strings.isNullOrEmpty(errDesc) && !"en".equalsIgnoreCase(langCode)) {
            errDesc = ConfigTools3.getString(configEnKey);
        }
        if (Strings.isNullOrEmpty(errDesc) && !Strings.isNullOrEmpty(defaultMsg)) {
            errDesc = defaultMsg;
        }

        if (Strings.isNullOrEmpty(errDesc)) {
            errDesc = "na";
        }

        String errMsg;
        if (!Strings.isNullOrEmpty(deviceId)) {
            errMsg = String.format("%s.%s:%s",
                    encodeDeviceId(deviceId), encodeTimestamp(), errDesc);
        } else {
            // Unlike buildErrMsg, the timestamp is kept when the device id is empty, giving
            // "ts:desc".
            errMsg = String.format("%s:%s", encodeTimestamp(), errDesc);
        }

        return errMsg;
    }

    /**
     * Only language and defaultMsg shape the result; no config lookup is made. For example,
     * language "es" with an empty default gives "es.na".
     */
    public static String buildErrMsgForReturn(String language, String deviceId, int retCode, int errCode, String defaultMsg) {
        String langCode = Strings.nullToEmpty(language).toLowerCase();
        if (!langCode.equalsIgnoreCase("pt") && !langCode.equalsIgnoreCase("es")) {
            langCode = "en";
        }

        String errDesc = defaultMsg;
        if (Strings.isNullOrEmpty(defaultMsg)) {
            errDesc = "na";
        }

        return String.format("%s.%s", langCode, errDesc);
    }

    /**
     * 解析errorMsg,返回各种值.
     *
     * @param errorMsg errorMsg
     * @return Map
     */
    public static Map<String, String> parseErrMsg(String errorMsg) {
        Map<String, String> elementMap = Maps.newLinkedHashMap();
        if (Strings.isNullOrEmpty(errorMsg)) {
            return elementMap;
        }
        // 只解析':'之前的编码部分
        int descIndex = errorMsg.indexOf(':');
        // Cutting at the first colon keeps dots inside the description from being read as fields.
        String codePart = descIndex >= 0 ? errorMsg.substring(0, descIndex) : errorMsg;
        List<String> elementList = Splitter.on(".").splitToList(codePart);
        if (elementList.isEmpty()) {
            return elementMap;
        }
        String deviceId = "";
        String ts = "";
        int retCode = -1;
        int errCode = -1;
        // Parts are taken by position: device id, timestamp, retCode, errCode. Parts after the
        // fourth are ignored, and missing ones keep "" or -1.
        for (int i = 0; i < elementList.size(); i++) {
            String value = elementList.get(i);
            if (i == 0) {
                deviceId = decodeDeviceId(value);
            }
            if (i == 1) {
                ts = decodeTimestamp(value);
            }
            if (i == 2) {
                retCode = Integer.parseInt(value);
            }
            if (i == 3) {
                errCode = Integer.parseInt(value);
            }
        }
        elementMap.put("Device Id", deviceId);
        elementMap.put("Timestamp", ts);
        // Labels used in the parsed map: retCode is shown as Module and errCode as Error No.
        elementMap.put("Module", retCode + "");
        elementMap.put("Error No", errCode + "");

        // 只有retCode和errCode都大于0的时候,才会去查英文错误Msg
        if (retCode > 0 && errCode > 0) {
            String enErrMsg = ConfigTools3.getString(String.format("en.%s.%s", retCode, errCode));

            if (!Strings.isNullOrEmpty(enErrMsg)) {
                elementMap.put("Error Message", enErrMsg);
            }
        }
        return elementMap;
    }

    /**
     * 解析ErrorMsg
     *
     * @param errMsg /
     * @return String
     */
    public static String dump(String errMsg) {
        Map<String, String> errInfo = parseErrMsg(errMsg);

        StringBuilder sb = new StringBuilder();
        sb.append("\n*******************************\n");
        // The linked map keeps insertion order, so the lines come out as Device Id, Timestamp,
        // Module, Error No, and then Error Message if it was found.
        sb.append(Joiner.on("\n").withKeyValueSeparator(" : ").join(errInfo));
        sb.append("\n*******************************\n");
        return sb.toString();
    }

    public static void setResponse(ResponseStatus response, String language, String did, int retCode, int errCode, String defaultMsg) {
        response.setRetCode(retCode);
        response.setErrCode(errCode);
        // The message always uses the format with codes, so parseErrMsg can read it back when a
        // device id was given.
        response.setMessage(ErrorMsgBuilder.buildErrMsg(language, did, retCode, errCode, defaultMsg));
    }
}
