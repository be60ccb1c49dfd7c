/*
 * Request carrying only an account id, built through create() and then setAccountId().
 */
package com.jalvonor.vod.account.model.req;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@Getter
public class InitLoginIdTypeReq
{
    /**
     * Boxed Long, so it stays null until setAccountId is called.
     */
    private Long accountId;

    public InitLoginIdTypeReq setAccountId(Long accountId)
    {
        this.accountId = accountId;
        return this;
    }

    public static InitLoginIdTypeReq create()
    {
        return new InitLoginIdTypeReq();
    }
}
