package com.jalvonor.vod.es.api.tools;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class JacksonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Reads a JSON object, such as the body of an ES reply, into a map. */
    public static Map<String, Object> parse2Map(InputStream in) throws IOException {
        return MAPPER.readValue(in, new TypeReference<Map<String, Object>>() {
        });
    }
}
