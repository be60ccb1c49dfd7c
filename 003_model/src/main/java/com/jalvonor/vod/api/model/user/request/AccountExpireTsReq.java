/*
 * Plain request holder of login, system and source-code fields; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.jalvonor.vod.api.model.user.request;

import lombok.Data;

@Data
public class AccountExpireTsReq {
    /**
     * 请填写登录平台的账号
     */
    private String loginId;
    private String system;
    /**
     * 请填写 源系统代码
     */
    private Integer sourceSystemCode;
}
