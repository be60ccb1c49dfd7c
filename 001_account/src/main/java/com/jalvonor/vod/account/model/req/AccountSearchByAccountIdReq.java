/*
 * Extends AccountBaseReq with one flag, rewing, which the constructor sets false, the value Java
 * would give it anyway.
 */
package com.jalvonor.vod.account.model.req;

public class AccountSearchByAccountIdReq extends AccountBaseReq{

    /**
     * 快退处理
     */
    private boolean rewing;

    public AccountSearchByAccountIdReq() {
        this.rewing = false;
    }

    public boolean isRewing() {
        return rewing;
    }

    public void setRewing(boolean rewing) {
        this.rewing = rewing;
    }
}
