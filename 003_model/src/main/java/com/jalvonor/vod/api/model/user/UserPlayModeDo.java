/*
 * Maps each dispatch-group key to its list of play-mode strings. The map starts empty and the
 * getter returns it directly, so edits through the getter change this object.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPlayModeDo extends AbstractPrintable {
    /**
     * key: dispatch group, value: support play model
     */
    private Map<String, List<String>> playModes = new HashMap<>();

    public Map<String, List<String>> getPlayModes() {
        return playModes;
    }

    public void setPlayModes(Map<String, List<String>> playModes) {
        this.playModes = playModes;
    }
}
