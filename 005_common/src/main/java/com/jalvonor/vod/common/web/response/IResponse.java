/*
 * Describes a paged response: item and total counts, page number and size, server time in
 * milliseconds, and the IRequestArgs it belongs to. The query-end, status-check and paging setters
 * take no values.
 */
package com.jalvonor.vod.common.web.response;

import com.jalvonor.vod.common.web.request.IRequestArgs;

/**
 * 接口 - 接口返回
 */
public interface IResponse {
    int getCount();

    void setCount(int count);

    int getTotalCount();

    void setTotalCount(int totalCount);

    int getPageNo();

    int getPageSize();

    void setServerTimeMS(long timeMS);

    /**
     * 设置查询结束标记
     */
    void setQueryEnd();

    /**
     * 设置状态检查完成
     */
    void setStatusCheck();

    /**
     * 设置分页信息
     */
    void setPaging();

    IRequestArgs getRequestArgs();

    void setRequestArgs(IRequestArgs args);

    boolean setAndCheckArgs(IRequestArgs args);

    String toStringWithoutContent();
}
