/*
 * Holds what an id-only search returns: timing and hit counts set through setters, plus a hit-id
 * list and a highlight map that have no setters and are filled in place through their getters.
 */
package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ids of a search's hits in hit order, with each hit's highlighted fragments by field.
 */
public class ESIdResponse extends AbstractPrintable {
    private long tookTime;
    private long hitTotal;
    private int hitCount;
    private final List<String> source = new ArrayList<>();
    /**
     * Keyed by document id, then field name; in ESSearchApiTest,
     * highlights.get("1").get("originalTitle") holds the single fragment "dark night
     * <em>rises</em>".
     */
    private final Map<String, Map<String, List<String>>> highlights = new HashMap<>();

    public long getTookTime() {
        return tookTime;
    }

    public void setTookTime(long tookTime) {
        this.tookTime = tookTime;
    }

    public long getHitTotal() {
        return hitTotal;
    }

    public void setHitTotal(long hitTotal) {
        this.hitTotal = hitTotal;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public List<String> getSource() {
        return source;
    }

    public Map<String, Map<String, List<String>>> getHighlights() {
        return highlights;
    }
}
