/*
 * Contract for request objects that render their own fields as one query string.
 */
package com.jalvonor.vod.api.model.common.request;

public interface IRequestQuery {

    /**
     * 将对象字段转为字符串表示形式
     * @return
     */
    String toQueryString();
}
