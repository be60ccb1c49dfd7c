/*
 * Base class giving subclasses Serializable and a toString that reflects over their non-static,
 * non-transient fields, inherited ones included, in JSON style.
 */
package com.jalvonor.vod.api.model.common;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 抽象对象, 抽象对象实现了序列化和toString 输出
 */
public abstract class AbstractPrintable implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
