/*
 * Generic search result that carries timing, hit counters, an optional scroll id and the returned
 * items. The caller fills it with setters.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.google.common.collect.Sets;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.Set;

public class ESApiResponse<T> extends AbstractPrintable {
    private long tookTime;
    private long hitTotal;
    private long hitCount;
    /**
     * Starts as an empty LinkedHashSet, so getSource is never null unless setSource(null) is
     * called. It keeps insertion order and drops items that are equal to ones already added.
     */
    private Set<T> source = Sets.newLinkedHashSet();
    private String scrollId;


    public long getTookTime() {
        return tookTime;
    }

    public void setTookTime(long tookTime) {
        this.tookTime = tookTime;
    }

    public Set<T> getSource() {
        return source;
    }

    /**
     * Replaces the whole set with the given instance rather than adding to the current one.
     */
    public void setSource(Set<T> source) {
        this.source = source;
    }

    public long getHitTotal() {
        return hitTotal;
    }

    public void setHitTotal(long hitTotal) {
        this.hitTotal = hitTotal;
    }

    public long getHitCount() {
        return hitCount;
    }

    public void setHitCount(long hitCount) {
        this.hitCount = hitCount;
    }

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }
}
