/*
 * Request for saving a login method. It carries the account, area, login id and type, a new
 * password, a verification code, an activity id and the caller's IP. create() is the only way to
 * get an instance, because the constructor is private. Each setter returns the same object so
 * fields chain in one expression, and getters come from Lombok.
 */
package com.jalvonor.vod.account.model.req;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@ToString
public class SaveLoginMethodReq
{
    /**
     * Boxed fields here stay null unless their setter runs, so readers must handle null for any
     * field the caller skipped.
     */
    private Long accountId;

    private String areaId;

    private String loginId;

    private String loginIdType;

    /**
     * The toString generated by Lombok includes every field, this one among them.
     */
    private String newPassword; 

    private String verificationCode;

    private Long activityId;

    private String ip;


    public SaveLoginMethodReq setAccountId(Long accountId)
    {
        this.accountId = accountId;
        return this;
    }

    public SaveLoginMethodReq setAreaId(String areaId)
    {
        this.areaId = areaId;
        return this;
    }

    public SaveLoginMethodReq setLoginId(String loginId)
    {
        this.loginId = loginId;
        return this;
    }

    public SaveLoginMethodReq setLoginIdType(String loginIdType)
    {
        this.loginIdType = loginIdType;
        return this;
    }

    public SaveLoginMethodReq setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
        return this;
    }

    public SaveLoginMethodReq setVerificationCode(String verificationCode)
    {
        this.verificationCode = verificationCode;
        return this;
    }

    public SaveLoginMethodReq setActivityId(Long activityId)
    {
        this.activityId = activityId;
        return this;
    }

    public SaveLoginMethodReq setIp(String ip)
    {
        this.ip = ip;
        return this;
    }

    /**
     * Returns a new object with all fields null; callers then chain setters onto it.
     */
    public static SaveLoginMethodReq create()
    {
        return new SaveLoginMethodReq();
    }
}
