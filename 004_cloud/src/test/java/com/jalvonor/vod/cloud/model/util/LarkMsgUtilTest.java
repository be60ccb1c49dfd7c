/*
 * Sends one message through LarkMsgUtil to an HTTP server on the loopback interface. It then
 * checks the JSON body that arrived: the message type, the text with its mention, the timestamp
 * and the signature.
 */
package com.jalvonor.vod.cloud.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/** A signed text message to a Lark custom-bot webhook, served here on a local port. */
class LarkMsgUtilTest {

    @Test
    void postsSignedTextToWebhook() throws Exception {
        String secret = "s3cret";
        List<JsonObject> received = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hook", exchange -> {
            // The handler parses the request body as JSON and records it, then answers with code
            // 0.
            JsonObject payload = new Gson().fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            received.add(payload);
            byte[] body = "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // The arguments are the text, the secret, the webhook URL, and the name shown inside
            // the mention.
            LarkMsgUtil.sendLarkMsg("disk full", secret,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/hook", "bob");
        } finally {
            // Stopping in finally frees the port even if the send throws.
            server.stop(0);
        }

        // Exactly one request must have reached the handler.
        assertEquals(1, received.size());
        JsonObject payload = received.get(0);
        assertEquals("text", payload.get("msg_type").getAsString());
        String text = payload.getAsJsonObject("content").get("text").getAsString();
        // The mention tag follows the text directly; its user id is not checked.
        assertTrue(text.startsWith("disk full<at user_id="), text);
        assertTrue(text.endsWith(">bob</at>"), text);
        // Lark's check: HmacSHA256 keyed with "timestamp\nsecret" over no data, Base64
        long timestamp = payload.get("timestamp").getAsLong();
        // The timestamp is in seconds, not milliseconds, and within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - timestamp) < 60);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec((timestamp + "\n" + secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The expected sign is rebuilt from the timestamp the message carried, so the check holds
        // whichever second it was sent in.
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(new byte[0])), payload.get("sign").getAsString());
    }
}
