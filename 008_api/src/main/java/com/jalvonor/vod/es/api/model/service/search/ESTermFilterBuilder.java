/*
 * Fluent builder for a term filter on one field, fixed at construction. It holds either a single
 * value or a collection of values, plus a filter type that defaults to MUST. Each setter returns
 * this so calls can be chained, and isMultiValue tells readers which of value or values was
 * supplied.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.client.EESFilterType;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.Collection;

public class ESTermFilterBuilder extends AbstractPrintable implements IESFilterBuilder {
    private final String fieldName;
    private Object value;
    private Collection values;
    private boolean multiValue = false;
    private EESFilterType filterType = EESFilterType.MUST;

    /**
     * Same as calling the constructor, for chained use such as builder("f").setValue(1).
     */
    public static ESTermFilterBuilder builder(String fieldName) {
        return new ESTermFilterBuilder(fieldName);
    }

    public ESTermFilterBuilder(String fieldName) {
        this.fieldName = fieldName;
    }

    public ESTermFilterBuilder setValue(Object value) {
        this.value = value;
        return this;
    }

    /**
     * Also sets multiValue to true. setValue never resets it, so after this call the flag stays
     * true until setMultiValue(false) is called.
     */
    public ESTermFilterBuilder setValues(Collection values) {
        this.values = values;
        this.multiValue = true;
        return this;
    }

    public ESTermFilterBuilder setFilterType(EESFilterType filterType) {
        this.filterType = filterType;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getValue() {
        return value;
    }

    public Collection getValues() {
        return values;
    }

    public boolean isMultiValue() {
        return multiValue;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setMultiValue(boolean multiValue) {
        this.multiValue = multiValue;
    }

    public EESFilterType getFilterType() {
        return filterType;
    }
}
