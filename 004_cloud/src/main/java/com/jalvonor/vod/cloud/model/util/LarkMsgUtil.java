/*
 * Posts a text message, optionally mentioning users, to a Lark endpoint and logs any failure
 * instead of throwing. sendLarkMsg builds a map with the text, a timestamp in seconds and a
 * signature from genSign, and posts it without an access token. It then checks both the HTTP
 * status and the code in the parsed body.
 */
package com.jalvonor.vod.cloud.model.util;

import com.google.gson.Gson;
import com.lark.oapi.Client;
import com.lark.oapi.core.enums.BaseUrlEnum;
import com.lark.oapi.core.response.Body;
import com.lark.oapi.core.response.RawResponse;
import com.lark.oapi.core.token.AccessTokenType;
import com.lark.oapi.core.utils.UnmarshalRespUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.util.Base64Utils;

public class LarkMsgUtil {

    private final static Logger logger = LoggerFactory.getLogger(LarkMsgUtil.class);
    private static Gson gson = new Gson();

    public static void sendLarkMsg(String msg, String secret, String api,
                                   String at){
        // Created before the try so the catch block can log it even when the failure happens
        // before any reply arrives.
        RawResponse response = new RawResponse();
        try {
            long timeMillis = System.currentTimeMillis();
            // Seconds since the epoch; the same value goes into both the signature and the
            // payload, so the two match.
            int timestamp = (int) (timeMillis / 1000);

            Map<String, Object> payload = new HashMap<String, Object>(16);
            Map<String, Object> text = new HashMap<>(16);
            StringBuilder sb = new StringBuilder(msg);
            // A comma-separated at string adds one mention tag per entry after the message text;
            // for example, "a,b" appends two tags.
            if (StringUtils.isNotEmpty(at)){
                String[] ats = at.split(",");
                for (String atUser : ats) {
                    sb.append("<at user_id=\"ou_xxx\">"+atUser+"</at>");
                }
            }
            payload.put("msg_type", "text");
            text.put("text", sb.toString());
            payload.put("sign", genSign(secret, timestamp));
            payload.put("content", text);
            payload.put("timestamp", timestamp);
            Client client = Client.newBuilder("appId", "appSecret").openBaseUrl(BaseUrlEnum.LarkSuite).build();
            response = client.post(api, payload, AccessTokenType.None);
            if (response.getStatusCode() != HttpStatus.OK.value()) {
                logger.error("Lark send message error,statusCode:{},responseBody:{}", response.getStatusCode(),new String(response.getBody()));
                return;
            }
            Body body = UnmarshalRespUtil.unmarshalResp(response, Body.class);
            // A 200 reply can still carry a nonzero code, which is logged as a failure.
            if (body == null || body.getCode() != 0) {
                logger.info("Lark send message error,responseStatusCode:{}, response:{}", response.getStatusCode(), body);
            }
        } catch (Exception e) {
            logger.error("Lark send text message error,message:{}, response:{}, errMsg:{}", msg, gson.toJson(response), e.getMessage());
        }
    }

    /**
     * The HMAC key is the timestamp, a newline and the secret; the MAC runs over an empty input
     * and its bytes are Base64-encoded, so the same secret and second give the same sign.
     */
    private static String genSign(String secret, int timestamp)
            throws NoSuchAlgorithmException, InvalidKeyException {
        String stringToSign = timestamp + "\n" + secret;
        //使用 HmacSHA256 算法计算签名
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(stringToSign.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] signData = mac.doFinal(new byte[]{});
        return new String(Base64Utils.encode(signData));
    }

}
