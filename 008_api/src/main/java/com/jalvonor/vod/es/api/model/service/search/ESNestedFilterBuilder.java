package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.client.EESFilterType;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import org.apache.lucene.search.join.ScoreMode;
import org.elasticsearch.index.query.BoolQueryBuilder;

/**
 * Conditions on nested documents under one path. A sort on the same path sorts by the nested
 * documents that meet them. It starts as a MUST filter that does not score.
 */
public class ESNestedFilterBuilder extends AbstractPrintable implements IESFilterBuilder {
    private final String path;
    private final BoolQueryBuilder boolQueryBuilder;
    private ScoreMode scoreMode = ScoreMode.None;
    private EESFilterType filterType = EESFilterType.MUST;

    public static ESNestedFilterBuilder builder(String path, BoolQueryBuilder boolQueryBuilder) {
        return new ESNestedFilterBuilder(path, boolQueryBuilder);
    }

    public ESNestedFilterBuilder(String path, BoolQueryBuilder boolQueryBuilder) {
        this.path = path;
        this.boolQueryBuilder = boolQueryBuilder;
    }

    public ESNestedFilterBuilder setScoreMode(ScoreMode scoreMode) {
        this.scoreMode = scoreMode;
        return this;
    }

    public ESNestedFilterBuilder setFilterType(EESFilterType filterType) {
        this.filterType = filterType;
        return this;
    }

    public String getPath() {
        return path;
    }

    public BoolQueryBuilder getBoolQueryBuilder() {
        return boolQueryBuilder;
    }

    public ScoreMode getScoreMode() {
        return scoreMode;
    }

    public EESFilterType getFilterType() {
        return filterType;
    }
}
