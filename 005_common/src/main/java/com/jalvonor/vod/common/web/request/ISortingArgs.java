/*
 * Carries a sort string that a request can read and replace.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 接口 -- 参数 -- 自带排序信息参数
 */
public interface ISortingArgs {

    String getSort();

    void setSort(String sort);
}
