/*
 * Adds page number and page size, plus a start offset, to sorting and base request arguments.
 */
package com.jalvonor.vod.common.web.request;

/**
 * 接口 -- 参数 -- 分页信息参数
 */
public interface IPagingArgs extends ISortingArgs, IRequestBaseArgs {
    int getPageId();

    void setPageId(int pageId);

    int getPageSize();

    void setPageSize(int pageSize);

    int getPageStart();
}
