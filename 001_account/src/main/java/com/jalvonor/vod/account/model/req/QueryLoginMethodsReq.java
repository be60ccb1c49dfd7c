/*
 * Request for querying login methods by account id, login id and login id type. Instances come
 * only from create(), and each setter returns this so calls chain.
 */
package com.jalvonor.vod.account.model.req;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@ToString
public class QueryLoginMethodsReq
{
    /**
     * Primitive, so an account id that is never set is read as 0.
     */
    private long accountId;

    private String loginId;

    private String loginIdType;


    public QueryLoginMethodsReq setAccountId(long accountId)
    {
        this.accountId = accountId;
        return this;
    }

    public QueryLoginMethodsReq setLoginId(String loginId)
    {
        this.loginId = loginId;
        return this;
    }

    public QueryLoginMethodsReq setLoginIdType(String loginIdType)
    {
        this.loginIdType = loginIdType;
        return this;
    }

    public static QueryLoginMethodsReq create()
    {
        return new QueryLoginMethodsReq();
    }
}
