/*
 * Holds the st argument for an activation status query and overrides its BaseRequestArgs
 * accessors; it starts empty, not null.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 查询激活状态 参数
 */
public class QueryActivationStatusArgs extends BaseRequestArgs {
    private String st = "";

    @Override
    public String getSt() {
        return st;
    }

    @Override
    public void setSt(String st) {
        this.st = st;
    }
}
