/*
 * Fluent DTO for one login method: an account id, a login id and its type string. The constructor
 * is private, so instances start from create() and are filled by chained setters that each return
 * this.
 */
package com.jalvonor.vod.account.model.rsp;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@ToString
public class LoginMethodDTO {
    private long accountId;
    private String loginId;
    private String loginIdType;

    public static LoginMethodDTO create() {
        return new LoginMethodDTO();
    }

    public LoginMethodDTO setAccountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public LoginMethodDTO setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public LoginMethodDTO setLoginIdType(String loginIdType) {
        this.loginIdType = loginIdType;
        return this;
    }
}
