/*
 * Wraps preference key/value string pairs in a map that starts empty.
 */
package com.jalvonor.vod.api.model.user;

import java.util.HashMap;
import java.util.Map;

public class UpdatePerferenceReq {
    private Map<String, String> perferences = new HashMap<>();

    /**
     * Returns the live map, so callers' puts change this request directly.
     */
    public Map<String, String> getPerferences() {
        return perferences;
    }

    public void setPerferences(Map<String, String> perferences) {
        this.perferences = perferences;
    }
}
