/*
 * Describes one filter type: a display name, a search key string and the list of selectable
 * FilterData entries, printable through AbstractPrintable.
 */
package com.jalvonor.vod.api.model.filter;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.common.FilterData;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤器
 */
public class FilterDo extends AbstractPrintable {

    private String             filterTypeName;
    private String             filterTypeSearch;
    /**
     * Starts as an empty ArrayList so callers can append without a null check; setFilterDatas
     * stores the caller's list itself, so later changes to that list show here.
     */
    private List<FilterData>   filterDatas    = new ArrayList<FilterData>();

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public List<FilterData> getFilterDatas() {
        return filterDatas;
    }

    public void setFilterDatas(List<FilterData> filterDatas) {
        this.filterDatas = filterDatas;
    }

    public String getFilterTypeSearch() {
        return filterTypeSearch;
    }

    public void setFilterTypeSearch(String filterTypeSearch) {
        this.filterTypeSearch = filterTypeSearch;
    }

}
