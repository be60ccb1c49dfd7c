/*
 * Lombok @Data bean holding an account id and the property, app version and client region to
 * update. Both update flags start false, so a caller must set one true to ask for that update.
 */
package com.jalvonor.vod.account.model.req;

import lombok.Data;

@Data
public class AccountPropertyReq
{
    private Long accountId;
    private Long property;
    private boolean updateAppVer;
    private long appVer;
    private boolean updateClientRegion;
    private String clientRegion;

    public AccountPropertyReq() {
        this.updateAppVer = false;
        this.appVer = 0;
        this.updateClientRegion = false;
    }
}
