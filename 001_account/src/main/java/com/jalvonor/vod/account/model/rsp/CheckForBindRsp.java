/*
 * Fluent response holding one flag, whether a login method exists; the Lombok constructor is
 * private, so instances come only from create(), and the setter returns this.
 */
package com.jalvonor.vod.account.model.rsp;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CheckForBindRsp {
    private boolean loginMethodExists;

    public static CheckForBindRsp create() {
        return new CheckForBindRsp();
    }

    public CheckForBindRsp setLoginMethodExists(boolean loginMethodExists) {
        this.loginMethodExists = loginMethodExists;
        return this;
    }
}
