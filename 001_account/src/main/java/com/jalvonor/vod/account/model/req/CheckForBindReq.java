/*
 * Request object for a bind check, carrying an account id, login id and login id type. The private
 * constructor means instances come from create(), with the chained setters filling each field.
 */
package com.jalvonor.vod.account.model.req;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@ToString
public class CheckForBindReq
{
    /**
     * Primitive long, so an unset account id reads as 0 rather than null.
     */
    private long accountId;

    private String loginId;

    private String loginIdType;

    public CheckForBindReq setAccountId(long accountId)
    {
        this.accountId = accountId;
        return this;
    }

    public CheckForBindReq setLoginId(String loginId)
    {
        this.loginId = loginId;
        return this;
    }

    public CheckForBindReq setLoginIdType(String loginIdType)
    {
        this.loginIdType = loginIdType;
        return this;
    }

    public static CheckForBindReq create()
    {
        return new CheckForBindReq();
    }
}
