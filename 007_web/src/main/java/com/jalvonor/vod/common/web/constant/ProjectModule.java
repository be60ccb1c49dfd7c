package com.jalvonor.vod.common.web.constant;

/**
 * 系统项目模块
 */
public interface ProjectModule {


    /**
     * 系统项目编号(2位，确保每个系统唯一)
     */
    String getProjectCode();

    /**
     * 项目名（中文为主，描述具体的项目）
     */
    String getProjectName();

    /**
     * 项目下的模块编号（各自区分，与其他模块进行隔离）
     */
    String getModuleCode();

    /**
     * 模块名（中文为主，描述具体的模块）
     */
    String getModuleName();
}
