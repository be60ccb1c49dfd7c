/*
 * Contract for error codes: owning module, HTTP status, externally visible code and description.
 * getRespCode delegates to ErrorManager to build the response code.
 */
package com.jalvonor.vod.common.web.constant;

import com.jalvonor.vod.common.web.tools.ErrorManager;

public interface ErrorCode {

    /**
     * 获取对应的项目和模块
     */
    ProjectModule getProjectModule();

    /**
     * HTTP请求状态码
     */
    int getHttpCode();

    /**
     * 对外输出的错误码，在全系统内唯一
     */
    String getCode();

    /**
     * 错误码描述，可作ErrorMessage的参考
     */
    String getDesc();

    default String getRespCode() {
        return ErrorManager.getRespCode(this);
    }
}
