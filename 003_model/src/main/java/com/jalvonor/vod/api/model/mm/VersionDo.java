/*
 * Carries the server build time, the server API version and the minimum app version, with only
 * getters and setters; the numeric fields read 0 and the version string reads null until set.
 */
package com.jalvonor.vod.api.model.mm;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class VersionDo  extends AbstractPrintable {
    private long srvBuildTime;
    private String srvApiVersion;
    private int appMinVersion;

    public long getSrvBuildTime() {
        return srvBuildTime;
    }

    public void setSrvBuildTime(long srvBuildTime) {
        this.srvBuildTime = srvBuildTime;
    }

    public String getSrvApiVersion() {
        return srvApiVersion;
    }

    public void setSrvApiVersion(String srvApiVersion) {
        this.srvApiVersion = srvApiVersion;
    }

    public int getAppMinVersion() {
        return appMinVersion;
    }

    public void setAppMinVersion(int appMinVersion) {
        this.appMinVersion = appMinVersion;
    }

}
