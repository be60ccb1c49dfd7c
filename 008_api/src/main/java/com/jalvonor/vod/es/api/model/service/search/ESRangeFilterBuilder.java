/*
 * Describes a range condition on one field through chained setters, each returning this, and
 * getters that read it back; as an IESFilterBuilder it can be appended to an ESSearchParameter's
 * filter list.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.client.EESFilterType;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

/**
 * Range filter on one field; a null bound leaves that side open. It starts as a MUST filter with
 * both bounds included.
 */
public class ESRangeFilterBuilder extends AbstractPrintable implements IESFilterBuilder {
    private final String fieldName;
    /**
     * Typed as Object, so numbers or strings both fit; in ESSearchApiTest the rating range runs
     * from 5 to 9.
     */
    private Object from;
    private Object to;
    /**
     * Both bounds are inclusive by default: with from 5 and to 9 on rating, ESSearchApiTest keeps
     * media 9 (rating exactly 5), while media 6 (rating 4) is left out.
     */
    private boolean includeLower = true;
    private boolean includeUpper = true;
    /**
     * The tests also use SHOULD and MUST_NOT, both with term filters.
     */
    private EESFilterType filterType = EESFilterType.MUST;

    public static ESRangeFilterBuilder builder(String fieldName) {
        return new ESRangeFilterBuilder(fieldName);
    }

    public ESRangeFilterBuilder(String fieldName) {
        this.fieldName = fieldName;
    }

    public ESRangeFilterBuilder setFrom(Object from) {
        this.from = from;
        return this;
    }

    public ESRangeFilterBuilder setTo(Object to) {
        this.to = to;
        return this;
    }

    public ESRangeFilterBuilder setIncludeLower(boolean includeLower) {
        this.includeLower = includeLower;
        return this;
    }

    public ESRangeFilterBuilder setIncludeUpper(boolean includeUpper) {
        this.includeUpper = includeUpper;
        return this;
    }

    public ESRangeFilterBuilder setFilterType(EESFilterType filterType) {
        this.filterType = filterType;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getFrom() {
        return from;
    }

    public Object getTo() {
        return to;
    }

    public boolean isIncludeLower() {
        return includeLower;
    }

    public boolean isIncludeUpper() {
        return includeUpper;
    }

    public EESFilterType getFilterType() {
        return filterType;
    }
}
