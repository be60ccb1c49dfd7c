/*
 * Generic request envelope that pairs a caller uid with a typed payload for Bean Validation. The
 * NotNull check on requestData runs only when the RequestDataNotNull group is validated. @Valid
 * cascades into the payload's own constraints whenever it is non-null.
 */
package com.jalvonor.vod.common.web.model;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.common.web.constant.RequestDataNotNull;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 公共请求参数，覆盖接口调用链路的固定参数
 */
public class BaseRequest<T> extends AbstractPrintable implements Serializable
{
    private Long uid;
    /**
     * 请用@Valid来校验实体对象（实现接口参数的深度校验）
     */
    @Valid
    @NotNull(message = "requestData is null", groups = RequestDataNotNull.class)
    private T requestData;

    public Long getUid() {
        return uid;
    }

    public T getRequestData() {
        return requestData;
    }

    /**
     * Both setters return this, so an envelope can be built in one chain such as new
     * BaseRequest<>().setUid(1L).setRequestData(data).
     */
    public BaseRequest<T> setUid(Long uid) {
        this.uid = uid;
        return this;
    }

    public BaseRequest<T> setRequestData(T requestData) {
        this.requestData = requestData;
        return this;
    }
}
