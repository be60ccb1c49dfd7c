/*
 * Base class for serializable types whose toString lists the object's fields, found by reflection,
 * in JSON style.
 */
package com.jalvonor.vod.api;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public abstract class AbstractPrintable implements Serializable{
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
