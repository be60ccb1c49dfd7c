/*
 * Fixed set of ProjectModule values for codes shared by all projects; each constant carries a
 * project and module code with their display names, and contains tells whether a given module is
 * one of them.
 */
package com.jalvonor.vod.common.web.constant;

import java.util.Objects;

/**
 * The modules of the system-wide error codes (SystemErrorCodes).
 */
public enum SystemProjectModules implements ProjectModule {

    /**
     * Project code "00" and module code "00"; ErrorManagerTest finds SystemErrorCodes under this
     * pair.
     */
    COMMON("00", "系统", "00", "公共");

    private final String projectCode;
    private final String projectName;
    private final String moduleCode;
    private final String moduleName;

    SystemProjectModules(String projectCode, String projectName, String moduleCode, String moduleName) {
        this.projectCode = projectCode;
        this.projectName = projectName;
        this.moduleCode = moduleCode;
        this.moduleName = moduleName;
    }

    /**
     * Compares with equals, which for an enum is identity, so another ProjectModule implementation
     * with the same codes "00"/"00" does not count; a null argument returns false.
     */
    public static boolean contains(ProjectModule projectModule) {
        for (SystemProjectModules e : SystemProjectModules.values()) {
            if (Objects.equals(e, projectModule)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getProjectCode() {
        return projectCode;
    }

    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public String getModuleCode() {
        return moduleCode;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }
}
