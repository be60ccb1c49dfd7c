/*
 * Describes a full-text match on one field through chained setters that return this, with getters
 * read when the query is built; as an IESFilterBuilder it is appended with ESSearchParameter.add.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.client.EESFilterType;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import org.elasticsearch.index.query.Operator;

/**
 * Full-text match on one field. It starts as a MUST filter whose words are joined by OR.
 */
public class ESTextFilterBuilder extends AbstractPrintable implements IESFilterBuilder {
    private final String fieldName;
    /**
     * Null until setValue is called.
     */
    private Object value;
    /**
     * With OR, "rises the" matches both "dark night rises" and "the dark night" in
     * ESSearchApiTest; with AND, "dark night" leaves out "dark day".
     */
    private Operator operator = Operator.OR;
    private EESFilterType filterType = EESFilterType.MUST;

    public static ESTextFilterBuilder builder(String fieldName) {
        return new ESTextFilterBuilder(fieldName);
    }

    public ESTextFilterBuilder(String fieldName) {
        this.fieldName = fieldName;
    }

    public ESTextFilterBuilder setValue(Object value) {
        this.value = value;
        return this;
    }

    public ESTextFilterBuilder setOperator(Operator operator) {
        this.operator = operator;
        return this;
    }

    public ESTextFilterBuilder setFilterType(EESFilterType filterType) {
        this.filterType = filterType;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getValue() {
        return value;
    }

    public Operator getOperator() {
        return operator;
    }

    public EESFilterType getFilterType() {
        return filterType;
    }
}
