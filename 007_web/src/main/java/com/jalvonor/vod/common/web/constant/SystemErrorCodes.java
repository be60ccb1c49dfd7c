/*
 * Common error codes, each bound to the COMMON module with an HTTP status, a code string and a
 * description. contains tests whether a given ErrorCode is one of these constants, and
 * getByRetCode turns numeric return codes from HttpCode2 into constants, falling back to
 * SYSTEM_ERROR.
 */
package com.jalvonor.vod.common.web.constant;

import com.jalvonor.vod.api.model.constant.response.HttpCode2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public enum  SystemErrorCodes implements ErrorCode {

    /**
     * 成功
     */
    OK               (SystemProjectModules.COMMON, 200, "00000", "ok"),

    /**
     * 属性不存在 {0}
     */
    ATTR_NOT_FOUND              (SystemProjectModules.COMMON, 500, "99996", "Attribute not found"),

    /**
     * 登陆失败
     */
    UNAUTHORIZED              (SystemProjectModules.COMMON, 401, "99997", "Please login"),

    /**
     * 参数校验错误 {0}
     */
    PARAM_INVALID              (SystemProjectModules.COMMON, 400, "99998", "Invalid parameter"),

    /**
     * Uses a three-digit code and HTTP 400, and has no entry in RET_CODE_MAP.
     */
    SESSION_OFFLINE             (SystemProjectModules.COMMON, 400, "225", "Invalid session , user is not online"),

    /**
     * 服务器内部错误 {0}
     */
    SYSTEM_ERROR              (SystemProjectModules.COMMON, 500, "99999", "Internal Server Error");

    private final ProjectModule projectModule;
    private final int httpCode;
    private final String code;
    private final String desc;

    SystemErrorCodes(ProjectModule projectModule, int httpCode, String code, String desc) {
        this.projectModule = projectModule;
        this.httpCode = httpCode;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Enum equality is identity, so this is true only for constants of this enum; any other
     * ErrorCode implementation, or null, gives false.
     */
    public static boolean contains(ErrorCode errorCode) {
        for (SystemErrorCodes e : SystemErrorCodes.values()) {
            if (Objects.equals(e, errorCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only four of the six constants are keys here; ATTR_NOT_FOUND and SESSION_OFFLINE are never
     * returned by getByRetCode.
     */
    private final static Map<Integer, SystemErrorCodes> RET_CODE_MAP = new HashMap<>();
    static {
        RET_CODE_MAP.put(HttpCode2.OK, OK);
        RET_CODE_MAP.put(HttpCode2.RET_UNAUTHORIZED, UNAUTHORIZED);
        RET_CODE_MAP.put(HttpCode2.RET_INVALID_PARAM, PARAM_INVALID);
        RET_CODE_MAP.put(HttpCode2.RET_SYS_EXCEPTION, SYSTEM_ERROR);
    }

    /**
     * Never returns null: any code outside the four mapped keys gives SYSTEM_ERROR.
     */
    public static SystemErrorCodes getByRetCode(int retCode) {
        return RET_CODE_MAP.getOrDefault(retCode, SYSTEM_ERROR);
    }

    @Override
    public ProjectModule getProjectModule() {
        return this.projectModule;
    }

    @Override
    public int getHttpCode() {
        return this.httpCode;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }
}
