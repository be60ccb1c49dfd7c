/*
 * Keeps a registry, shared across the whole process, of project modules and error codes in two
 * concurrent maps keyed by the dotted response code that getRespCode builds. The static block
 * registers every built-in module first and then every built-in error code. Registering an
 * ErrorCode also registers its module when that module is not yet known. Each key holds one
 * object: registering a different object under a taken key throws ErrorCodeException, while
 * registering an equal one again is accepted. The lookup methods read these maps and return null
 * for unknown keys.
 */
package com.jalvonor.vod.common.web.tools;

import com.jalvonor.vod.common.web.constant.ErrorCode;
import com.jalvonor.vod.common.web.constant.ProjectModule;
import com.jalvonor.vod.common.web.constant.SystemErrorCodes;
import com.jalvonor.vod.common.web.constant.SystemProjectModules;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 管理并维护系统内部的错误码
 */
public class ErrorManager
{
    /**
     * Keyed by "project.module", for example "10.02"; values are the registered modules.
     */
    private static final Map<String, ProjectModule> PROJECT_MODULE_MAP = new ConcurrentHashMap<>();
    /**
     * Keyed by "project.module.code", for example "10.02.003", so equal codes in different modules
     * do not collide.
     */
    private static final Map<String, ErrorCode> ERROR_CODE_MAP = new ConcurrentHashMap<>();

    /**
     * Inclusive range for ErrorCode.getHttpCode; the value later becomes a real response status in
     * VodExceptionHandler.
     */
    private static final int MIN_HTTP_CODE = 100;
    private static final int MAX_HTTP_CODE = 599;

    static {
        // Modules go first so that registering the built-in error codes finds their modules
        // already present and does not register them a second time.
        EnumSet.allOf(SystemProjectModules.class).forEach(ErrorManager::register);
        EnumSet.allOf(SystemErrorCodes.class).forEach(ErrorManager::register);
    }

    /**
     * 注册ProjectModule
     *
     * @param projectModule: ProjectModule
     */
    public static void register(ProjectModule projectModule) {
        if (projectModule == null) {
            throw new ErrorCodeException("ProjectModule is null");
        }
        String projectCode = projectModule.getProjectCode();
        String moduleCode = projectModule.getModuleCode();
        // Built-in modules skip the blank checks; getRespCode drops blank parts, so they may use
        // shorter keys.
        if (!SystemProjectModules.contains(projectModule)) {
            if (projectCode == null || (projectCode = projectCode.trim()).isEmpty()) {
                throw new ErrorCodeException(String.format("ProjectModule:[%s], projectCode is empty", projectModule));
            }
            if (moduleCode == null || (moduleCode = moduleCode.trim()).isEmpty()) {
                throw new ErrorCodeException(String.format("ProjectModule:[%s], moduleCode is empty", projectModule));
            }
        }
        // compute makes the conflict check and the insert one atomic step; if the lambda throws,
        // the map keeps the earlier module unchanged.
        PROJECT_MODULE_MAP.compute(getRespCode(projectCode, moduleCode, null), (s, e) -> {
            if (e != null && !Objects.equals(e, projectModule)) {
                throw new ErrorCodeException(String.format("ProjectModule:[%s] in conflict with [%s]", projectModule, e));
            }
            return projectModule;
        });
    }

    /**
     * 注册ErrorCode，如果ProjectModule不存在，自动注册ProjectModule
     *
     * @param errorCode: ErrorCode
     */
    public static void register(ErrorCode errorCode) {
        if (errorCode == null) {
            throw new ErrorCodeException("ErrorCode is null");
        }
        ProjectModule projectModule = errorCode.getProjectModule();
        if (projectModule == null) {
            throw new ErrorCodeException(String.format("ErrorCode:[%s], projectModule is null", errorCode));
        }
        String projectCode = projectModule.getProjectCode();
        String moduleCode = projectModule.getModuleCode();
        // For a module that is not built in, getProjectModule runs first and throws on blank
        // codes, so such codes fail before register(projectModule) can report them.
        if (!SystemProjectModules.contains(projectModule) && null == getProjectModule(projectCode, moduleCode)) {
            register(projectModule);
        }
        String code = errorCode.getCode();
        if (!SystemErrorCodes.contains(errorCode) && (code == null || (code = code.trim()).isEmpty())) {
            throw new ErrorCodeException(String.format("ErrorCode:[%s], code is empty", errorCode));
        }
        // The range check applies to built-in codes as well, so a built-in code outside 100–599
        // makes the static block fail.
        if (errorCode.getHttpCode() < MIN_HTTP_CODE || errorCode.getHttpCode() > MAX_HTTP_CODE) {
            throw new ErrorCodeException(String.format("ErrorCode:[%s], illegal http code", errorCode));
        }
        // The error's key extends its module key: module "10.02" with code " 003 " is stored under
        // "10.02.003".
        ERROR_CODE_MAP.compute(getRespCode(projectCode, moduleCode, code), (s, e) -> {
            if (e != null && !Objects.equals(e, errorCode)) {
                throw new ErrorCodeException(String.format("ErrorCode:[%s] in conflict with [%s]", errorCode, e));
            }
            return errorCode;
        });
    }

    /**
     * 获取ProjectModule的实例
     *
     * @param projectCode 项目码
     * @param moduleCode  模块码
     * @return ProjectModule 实例
     */
    public static ProjectModule getProjectModule(String projectCode, String moduleCode) {
        // Blank codes throw here instead of returning null, so callers cannot use this method to
        // probe with empty input.
        if (projectCode == null || (projectCode = projectCode.trim()).isEmpty()) {
            throw new ErrorCodeException("ProjectCode is empty");
        }
        if (moduleCode == null || (moduleCode = moduleCode.trim()).isEmpty()) {
            throw new ErrorCodeException("ModuleCode is empty");
        }
        return PROJECT_MODULE_MAP.get(getRespCode(projectCode, moduleCode, null));
    }

    /**
     * 获取ErrorCode
     *
     * @param projectCode 项目码
     * @param moduleCode  模块码
     * @param code        错误码
     * @return ErrorCode 实例
     */
    public static ErrorCode getErrorCode(String projectCode, String moduleCode, String code) {
        ProjectModule projectModule = getProjectModule(projectCode, moduleCode);
        // An unknown module gives null at once, before the code map is consulted.
        if (projectModule == null) {
            return null;
        }
        return ERROR_CODE_MAP.get(getRespCode(projectCode, moduleCode, code));
    }

    /**
     * 获取RespCode，实现ErrorCode和ProjectModule联合索引
     *
     * @param errorCode ErrorCode
     * @return RespCode
     */
    public static String getRespCode(ErrorCode errorCode) {
        // Throws NullPointerException when errorCode or its project module is null.
        ProjectModule pm = errorCode.getProjectModule();
        return getRespCode(pm.getProjectCode(), pm.getModuleCode(), errorCode.getCode());
    }

    /**
     * 获取RespCode，实现ErrorCode和ProjectModule联合索引
     *
     * @param projectCode 项目码
     * @param moduleCode  模块码
     * @param code        错误码
     * @return RespCode
     */
    public static String getRespCode(String projectCode, String moduleCode, String code) {
        // Nulls and blank parts are dropped and the rest are trimmed and joined with ".": ("10", "
        // 02 ", null) gives "10.02", and three nulls give "".
        return Stream.of(projectCode, moduleCode, code).filter(Objects::nonNull).map(String::trim)
                .filter(e -> !e.isEmpty()).collect(Collectors.joining("."));
    }

    /**
     * 获取所有ErrorCode
     *
     * @return 所有ErrorCode列表
     */
    public static List<ErrorCode> getAllErrorCodes() {
        // Returns a new list, so callers may change it without touching the registry;
        // ConcurrentHashMap does not fix the order.
        return new ArrayList<>(ERROR_CODE_MAP.values());
    }
}
