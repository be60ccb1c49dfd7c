/*
 * Reads the process environment, optionally keeping only variables whose names start with a given
 * prefix.
 */
package com.jalvonor.vod.api.common.env;

import java.util.HashMap;
import java.util.Map;

public class Environment {


    public static Map<String, String> getEnv(String prefix) {
        Map<String, String> envs = System.getenv();
        // With no prefix the system's own unmodifiable map is returned.
        if (prefix == null || prefix.isEmpty()) {
            return envs;
        }

        Map<String, String> envsPrefix = new HashMap<>();
        for (Map.Entry<String, String> entry : envs.entrySet()) {
            // Matching is case-sensitive.
            if (entry.getKey().startsWith(prefix)) {
                envsPrefix.put(entry.getKey(), entry.getValue());
            }
        }

        return envsPrefix;
    }

}
