/*
 * Lombok @Data bean carrying a login id, user type, action type, account id, app type and version,
 * and three search flags.
 */
package com.jalvonor.vod.account.model.req;

import com.jalvonor.vod.api.model.user.EActionType;
import lombok.Data;

@Data
public class AccountUserInfoReq
{
    /** 传入的登录Id*/
    private String loginId;
    /** 登录用户类型*/
    private int userType;
    /** 业务操作类型 */
    private EActionType actionType;
    /** 账号ID */
    private Long accountId;
    private boolean rewing;

    /** 联动服务 true 联动传true*/
    private boolean searchSubAccount;
    private boolean searchChannelVendor;

    private Integer appType;
    /**
     * app version number
     */
    private long appVer;

    public AccountUserInfoReq() {

        this.rewing = false;
        this.searchChannelVendor = false;
        // The app version starts at -1, not 0, so an unset version can be told apart from version
        // 0.
        this.appVer = -1;
    }
}
