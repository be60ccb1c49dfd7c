/*
 * Builds one-line error messages of the form did.ts.retCode.errCode:description, reads them back,
 * and finds localized descriptions in ConfigTools3. The device id is parsed as hex, XORed with
 * CONST_XOR and written in base62, and the timestamp is epoch seconds in base62; each decode
 * method undoes the matching encoder. buildErrMsg takes a description from buildMsg and joins the
 * parts with spliceErrMsg. parseErrMsg and dump turn such a message back into labelled fields.
 */
package com.jalvonor.vod.common.web.tools;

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

/**
 * 错误信息构建工具类
 * 错误信息 vM1n67Jh.xfEiYm.5.12006001:xxxxxxx
 * vM1n67Jh 设备id
 * xfEiYm 10位时间戳
 * 5 模块id
 * 12006 子模块id
 * 001 错误码
 */
public class ErrorMsgBuilder {

    /**
     * XOR mask shared by encodeDeviceId and decodeDeviceId; applying it a second time restores the
     * original value.
     */
    private static final Long CONST_XOR = 10001311L;

    /**
     * 设置did，生成DdEScC格式的base62,转16进制后Base62加密返回
     *
     * @return
     */
    public static String encodeDeviceId(String deviceId) {
        try {
            if (Strings.isNullOrEmpty(deviceId)) {
                return "na";
            }
            // Parses the id as hexadecimal; non-hex input, or a value beyond the signed long
            // range, throws and is turned into "na".
            long didValue = Long.valueOf(deviceId, 16);
            return Base62Tools.longToBase62(didValue ^ CONST_XOR);
        } catch (Exception e) {
            return "na";
        }
    }

    /**
     * 解析编码后的did为16进制
     *
     * @param encodeDeviceId
     * @return
     */
    public static String decodeDeviceId(String encodeDeviceId) {
        // Reverses encodeDeviceId: base62 to long, XOR again, then lower-case hex without leading
        // zeros.
        long maskedValue = Base62Tools.base62ToLong(encodeDeviceId);
        return Long.toHexString(maskedValue ^ CONST_XOR);
    }

    /**
     * 生成10为时间戳的base62
     *
     * @return
     */
    public static String encodeTimestamp() {
        try {
            // Divides by 1000, so the encoded value keeps whole seconds and decodeTimestamp
            // multiplies back to milliseconds.
            return Base62Tools.longToBase62(System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            return "na";
        }
    }

    /**
     * 解析10为时间戳的base62的原始日期
     * @param encodeTimestamp base62编码的时间戳
     * @return 返回日期
     */
    public static String decodeTimestamp(String encodeTimestamp){
        long ts = Base62Tools.base62ToLong(encodeTimestamp);
        return DateTimeTools.datetimeToString(new Date(ts * 1000));
    }

    /**
     * 构建需要的错误描述
     *
     * @param language
     * @param retCode
     * @param errCode
     * @param defaultMsg
     * @return
     */
    public static String buildMsg(String language, int retCode, int errCode, String defaultMsg) {
        String errDesc;
        // Only "pt" and "es" stay as they are; anything else, including null or "pt-br", becomes
        // "en".
        String langCode = Strings.nullToEmpty(language).toLowerCase();
        if (!langCode.equalsIgnoreCase("pt") && !langCode.equalsIgnoreCase("es")) {
            langCode = "en";
        }
        // For language "es", retCode 3 and errCode 4 the keys are "es.3.4" and "en.3.4".
        String configKey = String.format("%s.%s.%s", langCode, retCode, errCode);
        String configEnKey = String.format("%s.%s.%s", "en", retCode, errCode);
        errDesc = ConfigTools3.getString(configKey);
        // The English key is tried only when the chosen language is not already English; otherwise
        // it would repeat the same lookup.
        if (Strings.isNullOrEmpty(errDesc)) {
            if (!"en".equalsIgnoreCase(langCode)) {
                errDesc = ConfigTools3.getString(configEnKey);
            }
        }

        // The order of fallbacks is the localized text, then English, then defaultMsg, then the
        // literal "na", so the result is never empty.
        if (Strings.isNullOrEmpty(errDesc)) {
            if (!Strings.isNullOrEmpty(defaultMsg)) {
                errDesc = defaultMsg;
            }
        }

        if (Strings.isNullOrEmpty(errDesc)) {
            errDesc = "na";
        }
        return errDesc;
    }

    /**
     * 构建错误描述，构建的是decode可逆的base62（默认描述用的语言为英文？）
     *
     * @param language
     * @param deviceId
     * @param retCode
     * @param errCode
     * @param defaultMsg
     * @return
     */
    public static String buildErrMsg(String language, String deviceId, int retCode, int errCode, String defaultMsg) {
        String errDesc = buildMsg(language, retCode, errCode, defaultMsg);
        return spliceErrMsg(deviceId, retCode, errCode, errDesc);
    }

    /**
     * 拼接错误描述
     *
     * @param deviceId
     * @param retCode
     * @param errCode
     * @param errDesc
     * @return
     */
    public static String spliceErrMsg(String deviceId, int retCode, int errCode, String errDesc) {
        // The did and timestamp are encoded at the moment of the call, so two messages for the
        // same error differ in their timestamp part.
        return String.format("%s.%s.%s.%s:%s",
                encodeDeviceId(deviceId), encodeTimestamp(), retCode, errCode, errDesc);
    }
    /**
     * 解析得到错误描述
     *
     * @param errorMsg
     * @return
     */
    public static Map<String, String> parseErrMsg(String errorMsg){
        Map<String, String> elementMap = Maps.newLinkedHashMap();
        if(Strings.isNullOrEmpty(errorMsg)){
            return elementMap;
        }

        // A dot inside the description only adds elements after index 3, which the loop reads but
        // does not use.
        List<String> elementList = Splitter.on(".").splitToList(errorMsg);
        if(elementList.isEmpty()){
            return elementMap;
        }

        String deviceId = "";
        String ts = "";
        int retCode = -1;
        int errCode = -1;

        // Missing elements leave their defaults, so "x.y" gives an empty Timestamp and -1 for both
        // codes; a non-numeric code throws NumberFormatException out of this method.
        for (int i = 0; i < elementList.size(); i++){
            String value = elementList.get(i);
            if(i == 0){
                deviceId = decodeDeviceId(value);
            }

            if(i == 1){
                ts = decodeTimestamp(value);
            }

            if(i == 2){
                retCode = Integer.parseInt(value);
            }

            if(i == 3){
                // the error code is followed by ":" and the description
                int colonIndex = value.indexOf(':');
                errCode = Integer.parseInt(colonIndex >= 0 ? value.substring(0, colonIndex) : value);
            }
        }

        elementMap.put("Device Id", deviceId);
        elementMap.put("Timestamp", ts);
        elementMap.put("Module", retCode + "");
        elementMap.put("Error No", errCode + "");
        // The description is always looked up in English, and only when both codes are positive,
        // so the -1 defaults skip the lookup.
        if(retCode > 0 && errCode > 0){
            String enErrMsg = ConfigTools3.getString(String.format("en.%s.%s", retCode, errCode));
            if(!Strings.isNullOrEmpty(enErrMsg)){
                elementMap.put("Error Message", enErrMsg);
            }
        }
        return elementMap;
    }

    /**
     * 打印错误描述
     *
     * @param errMsg
     */
    public static String dump(String errMsg) {
        Map<String, String> errInfo = parseErrMsg(errMsg);

        StringBuilder sb = new StringBuilder();

        sb.append("\n*******************************\n");
        // Each map entry becomes a "key : value" line, in the insertion order of the linked map,
        // set between two star rules.
        sb.append(Joiner.on("\n").withKeyValueSeparator(" : ").join(errInfo));
        sb.append("\n*******************************\n");

        return sb.toString();
    }

    public static void setResponse(ResponseStatus response, String language, String did,
                                   int retCode, int errCode, String defaultMsg) {
        // response must be non-null; the message is built with the same codes that are stored just
        // above.
        response.setRetCode(retCode);
        response.setErrCode(errCode);
        response.setMessage(ErrorMsgBuilder.buildErrMsg(language, did, retCode, errCode, defaultMsg));
    }
}
