/*
 * Mutable pair of strings, a name and a resolution. Both are package-private, start null and are
 * stored exactly as set.
 */
package com.jalvonor.vod.api.model.cloud;

public class NewCloudNameDo {

    String newResName;

    String newResolution;

    public String getNewResName() {
        return newResName;
    }

    public void setNewResName(String newResName) {
        this.newResName = newResName;
    }

    public String getNewResolution() {
        return newResolution;
    }

    public void setNewResolution(String newResolution) {
        this.newResolution = newResolution;
    }

}
