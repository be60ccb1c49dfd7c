/*
 * Gives subclasses a Serializable base whose toString lists their fields by reflection, shaped
 * like ClassName[field=value,...].
 */
package com.jalvonor.vod.es.api.model.service.base;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public abstract class AbstractPrintable implements Serializable
{
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
