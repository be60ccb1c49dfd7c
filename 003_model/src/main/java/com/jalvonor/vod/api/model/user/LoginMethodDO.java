/*
 * Lombok builds a static create() factory and chained setters that return this.
 */
package com.jalvonor.vod.api.model.user;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@NoArgsConstructor(staticName = "create")
@ToString
@Accessors(chain = true)
public class LoginMethodDO {

    /**
     * 用户登录账号默认选择ID
     */
    private String loginId;

    /**
     * 登陆方式 类型
     */
    private String loginIdType;


}
