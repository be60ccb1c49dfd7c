/*
 * Holds a string map of data-status entries and a list of CloudAcctDo cloud statuses. Both start
 * empty and are returned as live references.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.cloud.CloudAcctDo;
import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataStatusDo extends AbstractPrintable {
    /**
     * The keys are plain strings, and nothing in this class ties them to EDataStatusType.
     */
    private Map<String,String> dataStatus = new HashMap<>();
    private List<CloudAcctDo> cloudStatus = new ArrayList<>();

    public Map<String,String> getDataStatus() {
        return dataStatus;
    }

    /**
     * Accepts null, which replaces the empty default, and getDataStatus then returns null.
     */
    public void setDataStatus(Map<String,String> dataStatus) {
        this.dataStatus = dataStatus;
    }

    public List<CloudAcctDo> getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(List<CloudAcctDo> cloudStatus) {
        this.cloudStatus = cloudStatus;
    }
}
