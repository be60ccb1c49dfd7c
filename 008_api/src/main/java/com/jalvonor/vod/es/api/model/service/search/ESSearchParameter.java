/*
 * Gathers every input of one search in a single mutable object: setters overwrite a value and
 * return this, while add and highlight append to lists that start empty, so repeated calls
 * accumulate. Because each call changes this same instance, reusing it after from(1).size(2), as
 * ESSearchApiTest does, changes every later search made with it.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.ArrayList;
import java.util.List;

/**
 * What ESSearchApi turns into a query: index and type, filters, sorts, paging, highlighted
 * fields, an optional function score and the release window. Filled by chained calls.
 */
public class ESSearchParameter extends AbstractPrintable {
    private String index;
    private String type;
    /**
     * Hits skipped before the first one returned; with from 1 and size 2 over four matches, the
     * second and third come back.
     */
    private int from = 0;
    /**
     * At most this many hits are returned; ESSearchApiTest raises it to 100 because its eleven
     * documents exceed the default.
     */
    private int size = 10;
    /**
     * Kept in the order added; the add overload is picked by the argument's static type, so
     * filters land here and ESOrder values go to orders.
     */
    private final List<IESFilterBuilder> filters = new ArrayList<>();
    private final List<ESOrder> orders = new ArrayList<>();
    private final List<String> highlightFileds = new ArrayList<>();
    private ESFunctionQueryParameter functionQuery;
    /** Puts the filters in filter context (not scored, cacheable). */
    private boolean withFilter = false;
    /** With showAll off and a positive showUntilDate, only media released before it or connected are found. */
    private boolean showAll = false;
    /**
     * The tests write it as eight digits, such as 20300101; a title whose releaseDateInt is also
     * 20300101 is dropped unless it is connected.
     */
    private int showUntilDate = 0;

    public static ESSearchParameter builder() {
        return new ESSearchParameter();
    }

    public ESSearchParameter index(String index) {
        this.index = index;
        return this;
    }

    public ESSearchParameter type(String type) {
        this.type = type;
        return this;
    }

    public ESSearchParameter from(int from) {
        this.from = from;
        return this;
    }

    public ESSearchParameter size(int size) {
        this.size = size;
        return this;
    }

    public ESSearchParameter add(IESFilterBuilder filter) {
        filters.add(filter);
        return this;
    }

    public ESSearchParameter add(ESOrder order) {
        orders.add(order);
        return this;
    }

    public ESSearchParameter highlight(String field) {
        highlightFileds.add(field);
        return this;
    }

    public ESSearchParameter functionQuery(ESFunctionQueryParameter functionQuery) {
        this.functionQuery = functionQuery;
        return this;
    }

    public ESSearchParameter withFilter(boolean withFilter) {
        this.withFilter = withFilter;
        return this;
    }

    public ESSearchParameter showAll(boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    public ESSearchParameter showUntilDate(int showUntilDate) {
        this.showUntilDate = showUntilDate;
        return this;
    }

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public int getFrom() {
        return from;
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the live list, so changes made through it alter this parameter.
     */
    public List<IESFilterBuilder> getFilters() {
        return filters;
    }

    public List<ESOrder> getOrders() {
        return orders;
    }

    public List<String> getHighlightFileds() {
        return highlightFileds;
    }

    public ESFunctionQueryParameter getFunctionQuery() {
        return functionQuery;
    }

    public boolean isWithFilter() {
        return withFilter;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public int getShowUntilDate() {
        return showUntilDate;
    }
}
