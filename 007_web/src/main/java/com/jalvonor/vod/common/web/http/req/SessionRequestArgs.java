/*
 * Request body shared by the three session endpoints in CommonServiceApiInterface; a caller fills
 * only the fields a given call needs. Every field is a wrapper type, so anything not set stays
 * null rather than taking a primitive default such as 0 or false. The getters and setters are
 * plain accessors with no checks or conversion, and the remaining request fields come from
 * BaseRequestArgs.
 */
package com.jalvonor.vod.common.web.http.req;

import com.jalvonor.vod.common.web.request.BaseRequestArgs;

import java.util.Map;

public class SessionRequestArgs extends BaseRequestArgs
{
    private Integer limit;
    private String subAccountName;
    private Boolean returnClientInfo;
    private String targetClientSession;
    /**
     * setExtParam stores the caller's map as given, so changes the caller makes to it later also
     * appear in this request.
     */
    private Map<String, String> extParam;
    private Long subAccountId;



    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public void setSubAccountName(String subAccountName) {
        this.subAccountName = subAccountName;
    }

    public Boolean getReturnClientInfo() {
        return returnClientInfo;
    }

    public void setReturnClientInfo(Boolean returnClientInfo) {
        this.returnClientInfo = returnClientInfo;
    }

    public String getTargetClientSession() {
        return targetClientSession;
    }

    public void setTargetClientSession(String targetClientSession) {
        this.targetClientSession = targetClientSession;
    }

    public Map<String, String> getExtParam() {
        return extParam;
    }

    public void setExtParam(Map<String, String> extParam) {
        this.extParam = extParam;
    }

    public Long getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(Long subAccountId) {
        this.subAccountId = subAccountId;
    }

}
