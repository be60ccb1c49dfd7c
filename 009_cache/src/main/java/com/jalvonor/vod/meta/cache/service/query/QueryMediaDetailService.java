/*
 * Serves media detail data by combining Elasticsearch searches over the media, second-audio and
 * yml indexes with Redis multi-gets of cached MediaDetail and MediaListSummary objects. A typical
 * path first gets media ids or MediaSearchIndex rows from Elasticsearch. The private key-set
 * builders then turn those ids into prefixed Redis keys, which are fetched in one mGet and
 * re-keyed by the id held inside each cached object. The lookups by meta id and pp id go the other
 * way: they strip the prefix off each returned key to recover the requested id. Several Redis
 * paths record their elapsed time with TimeStatisticsTools.
 */
package com.jalvonor.vod.meta.cache.service.query;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.jalvonor.vod.api.common.SetTool;
import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.common.tools.stat.BeanMethodStatistics;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.es.api.model.YmlIndex;
import com.jalvonor.vod.es.api.model.service.media.MediaDetail;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.search.ESOrder;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.meta.cache.model.MediaListSummary;
import com.jalvonor.vod.meta.cache.util.EsCache;
import com.jalvonor.vod.meta.cache.util.RedisCache;
import com.jalvonor.vod.meta.cache.util.RedisPrefix;

import common.base.tools.stat.TimeStatisticsTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.search.aggregations.Aggregation;
import org.elasticsearch.search.aggregations.Aggregations;
import org.elasticsearch.search.aggregations.bucket.terms.ParsedLongTerms;
import org.elasticsearch.search.aggregations.metrics.cardinality.ParsedCardinality;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryMediaDetailService {
    private final static Logger log = LoggerFactory.getLogger(QueryMediaDetailService.class);
    @Autowired
    RedisCache redisCache;
    @Autowired
    EsCache esCache;

    /**
     * Each id becomes prefix + id, so id 42 gives RedisPrefix.MediaDetail + "42". The set merges
     * duplicate ids, and string concatenation turns a null id into the suffix "null".
     */
    private Set<String> getDetailKeySet(Set<Long> idSet) {
        Set<String> keySet = new HashSet<>();
        for (Long id : idSet) {
            String key = RedisPrefix.MediaDetail + id;
            keySet.add(key);
        }
        return keySet;
    }

    private Set<String> getSummaryKeySet(Set<Long> idSet) {
        Set<String> keySet = new HashSet<>();
        for (Long id : idSet) {
            String key = RedisPrefix.MediaDetailSummary + id;
            keySet.add(key);
        }
        return keySet;
    }

    /**
     * Meta ids are already strings and are appended unchanged. getVmsIdByMetaIds later strips this
     * same prefix by its length to recover them.
     */
    private Set<String> getMetaIdKeySet(Set<String> metaIdSet) {
        Set<String> keySet = new HashSet<>();
        for (String id : metaIdSet) {
            String key = RedisPrefix.MediaDetailMetaIdId + id;
            keySet.add(key);
        }
        return keySet;
    }

    private Set<String> getPpIdKeySet(Set<String> ppIdSet) {
        Set<String> keySet = new HashSet<>();
        for (String id : ppIdSet) {
            String key = RedisPrefix.MediaDetailPpIdId + id;
            keySet.add(key);
        }
        return keySet;
    }

    /**
     * Results are keyed by the id stored inside each cached MediaDetail, not by the key that
     * fetched it. This relies on every value from mGet being non-null, since getId is called on
     * each one.
     */
    public Map<Long, MediaDetail> getMediaDetailByVmsIds(Set<Long> idSet) {
        Set<String> keySet = getDetailKeySet(idSet);
        Map<String, MediaDetail> detailMap = redisCache.mGet(keySet);
        Map<Long, MediaDetail> resultMap = new HashMap<>();
        for (Map.Entry<String, MediaDetail> e : detailMap.entrySet()) {
            MediaDetail md = e.getValue();
            resultMap.put(md.getId(), md);
        }
        return resultMap;
    }

    /**
     * Returns null when Redis has no detail cached for the id.
     */
    public MediaDetail getMediaDetailByVmsId(Long id) {
        Map<Long, MediaDetail> map = getMediaDetailByVmsIds(SetTool.asHashSet(id));
        return map.getOrDefault(id, null);
    }

    /**
     * Duplicate ids across the indexes collapse into a single Redis key.
     */
    public Map<Long, MediaDetail> getMediaDetailByIndexes(List<MediaSearchIndex> searchIndices) {
        Set<Long> idSet = new HashSet<>();
        for (int i = 0; i < searchIndices.size(); i++) {
            MediaSearchIndex searchIndex = searchIndices.get(i);
            idSet.add(searchIndex.getId());
        }
        return getMediaDetailByVmsIds(idSet);
    }

    public List<String> getMediaIdsBySeriesIdAndSeasonIdAndEpisodeOrder(long seriesId, long seasonId, String episodeOrder) {
        ESSearchParameter parameter = ESSearchParameter.builder().index("media_search_index").type("media_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("seriesId").setValue(seriesId));
        parameter.add(ESTermFilterBuilder.builder("seasonId").setValue(seasonId));
        // A null or empty order, or "desc" in any case, sorts descending. Any other value, such as
        // "ASC" or "foo", sorts ascending.
        if (Strings.isNullOrEmpty(episodeOrder) || "desc".equalsIgnoreCase(episodeOrder)) {
            parameter.add(ESOrder.desc("episode"));
        } else {
            parameter.add(ESOrder.asc("episode"));
        }
        return esCache.searchId(parameter);
    }

    public List<String> getMediaIdsBySeriesIdAndMediaType(long seriesId, int mediaType) {
        ESSearchParameter parameter = ESSearchParameter.builder().index("media_search_index").type("media_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("seriesId").setValue(seriesId));
        parameter.add(ESTermFilterBuilder.builder("mediaType").setValue(mediaType));
        return esCache.searchId(parameter);
    }

    /**
     * Returns null when no summary is cached for the id.
     */
    public MediaListSummary getMediaSummaryByVmsId(Long id) {
        Map<Long, MediaListSummary> map = getMediaSummaryByVmsIds(SetTool.asHashSet(id));
        return map.getOrDefault(id, null);
    }

    @BeanMethodStatistics
    public Map<Long, MediaListSummary> getMediaSummaryByVmsIds(Set<Long> idSet) {
        long beginTime = System.currentTimeMillis();
        Set<String> keySet = getSummaryKeySet(idSet);
        Map<String, MediaListSummary> detailMap = redisCache.mGet(keySet);
        Map<Long, MediaListSummary> resultMap = new HashMap<>();
        for (Map.Entry<String, MediaListSummary> e : detailMap.entrySet()) {
            MediaListSummary ms = e.getValue();
            resultMap.put(ms.getId(), ms);
        }
        TimeStatisticsTools.addTime("REDIS-getMediaSummaryByVmsIds", 1, System.currentTimeMillis() - beginTime);
        return resultMap;
    }

    /**
     * The caller's one-element array goes straight to esCache.searchId along with the parameter.
     */
    public List<String> getMediaIds(ESSearchParameter parameter, int[] totalCount) {
        return esCache.searchId(parameter, totalCount);
    }

    public List<String> getMediaIds(ESSearchParameter parameter) {
        return esCache.searchId(parameter);
    }

    /**
     * The builder must define a cardinality aggregation named "total_count" and a long-terms
     * aggregation named "ids", because both are read back by name and cast. When the builder or
     * the response is null, the method returns an empty list and leaves totalCount unchanged.
     */
    public List<String> getSecondAudioMediaIds(SearchSourceBuilder searchSourceBuilder, int[] totalCount) {
        if (searchSourceBuilder == null) {
            return new ArrayList<>();
        }
        SearchResponse response = esCache.searchResponse(searchSourceBuilder, "second_audio_search_index", "second_audio_search_index");
        if (response == null) {
            return new ArrayList<>();
        }
        Aggregations aggregations = response.getAggregations();
        Map<String, Aggregation> aggregationMap = aggregations.getAsMap();
        ParsedCardinality totalCountAggr = (ParsedCardinality) aggregationMap.get("total_count");
        // The long cardinality is cast to int before it is written into the caller's array.
        totalCount[0] = (int)totalCountAggr.getValue();
        ParsedLongTerms idsAggr = (ParsedLongTerms) aggregationMap.get("ids");
        List<ParsedLongTerms.ParsedBucket> buckets = (List<ParsedLongTerms.ParsedBucket>) idsAggr.getBuckets();
        // Each bucket key is a Long and comes back as its decimal string, in the order the buckets
        // were returned.
        return buckets.stream().map(bucket -> bucket.getKey().toString()).collect(Collectors.toList());
    }

    /**
     * Recovers each meta id by cutting the prefix off the returned key: prefix + "m1" gives "m1".
     * Values are then widened with longValue.
     */
    public Map<String, Long> getVmsIdByMetaIds(Set<String> metaIdSet) {
        long beginTime = System.currentTimeMillis();
        Set<String> keySet = getMetaIdKeySet(metaIdSet);
        // The JSON template gives back a Long in int range as an Integer, so values are read as numbers.
        Map<String, Number> detailMap = redisCache.mGet(keySet);
        Map<String, Long> resultMap = new HashMap<>();
        for (Map.Entry<String, Number> e : detailMap.entrySet()) {
            int length = RedisPrefix.MediaDetailMetaIdId.length();
            String metaId = e.getKey().substring(length);
            resultMap.put(metaId, e.getValue().longValue());
        }
        TimeStatisticsTools.addTime("REDIS-getVmsIdByMetaIds", 1, System.currentTimeMillis() - beginTime);
        return resultMap;
    }

    /**
     * Works the same way as getVmsIdByMetaIds, but with the MediaDetailPpIdId prefix, so each
     * result is keyed by the pp id taken from the returned key.
     */
    public Map<String, Long> getVmsIdByPpIds(Set<String> ppIdSet) {
        long beginTime = System.currentTimeMillis();
        Set<String> keySet = getPpIdKeySet(ppIdSet);
        // The JSON template gives back a Long in int range as an Integer, so values are read as numbers.
        Map<String, Number> detailMap = redisCache.mGet(keySet);
        Map<String, Long> resultMap = new HashMap<>();
        for (Map.Entry<String, Number> e : detailMap.entrySet()) {
            int length = RedisPrefix.MediaDetailPpIdId.length();
            String ppId = e.getKey().substring(length);
            resultMap.put(ppId, e.getValue().longValue());
        }
        TimeStatisticsTools.addTime("REDIS-getVmsIdByPpIds", 1, System.currentTimeMillis() - beginTime);
        return resultMap;
    }

    public List<MediaListSummary> getConnectedEpisodeMediaListSummaryBySeriesId(long seriesId) {
        //从ES获取全部的子集Media
        // 获取全部的episode id，按每批100个id进缓存取summary
        ESSearchParameter parameter = ESSearchParameter.builder().index("media_search_index").type("media_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("seriesId").setValue(seriesId));
        parameter.add(ESTermFilterBuilder.builder("mediaType").setValue(EVideoType.EPISODE.ordinal()));
        Set<MediaSearchIndex> indexes = esCache.searchWithScroll(parameter);
        // Keeps only episodes whose cloudsAudioLanguage is non-empty. ObjectUtils.isNotEmpty
        // treats null and empty values as empty.
        List<MediaSearchIndex> validIndexes = indexes.stream().filter(mediaSearchIndex -> ObjectUtils.isNotEmpty(mediaSearchIndex.getCloudsAudioLanguage())).collect(Collectors.toList());
        // As an example, 250 valid episodes split into batches of 100, 100 and 50, which means
        // three separate summary multi-gets.
        List<List<MediaSearchIndex>> batchList = Lists.partition(new ArrayList<>(validIndexes), 100);
        return batchList.stream().map(list -> {
            Set<Long> ids = list.stream().map(MediaSearchIndex::getId).collect(Collectors.toSet());
            Map<Long, MediaListSummary> result = getMediaSummaryByVmsIds(ids);
            // Episodes whose summary is not cached in Redis are simply absent from the flattened
            // list.
            return result.values();
        }).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Asks for a single hit on uid. Returns null when nothing matches, and otherwise the vmsIds of
     * the first element.
     */
    public List<Long> getYMLByAccountId(Long id) {
        ESSearchParameter parameter = ESSearchParameter.builder().index("yml_index").type("yml_index").
                size(1).add(ESTermFilterBuilder.builder("uid").setValue(id));
        Set<YmlIndex> indexes = esCache.search(parameter);
        if (CollectionUtils.isNullOrEmpty(indexes)) {
            return null;
        }
        return new ArrayList<>(indexes).get(0).getVmsIds();
    }

    /**
     * esCache.search fills the local one-element counter. The counter becomes the left of the pair
     * and a list copy of the matched indexes the right.
     */
    public Pair<Integer, List<MediaSearchIndex>> queryByCondition(ESSearchParameter esSearchParameter) {
        int[] totalCount = {0};
        Set<MediaSearchIndex> indexes= esCache.search(esSearchParameter, totalCount);
        return Pair.of(totalCount[0], Lists.newArrayList(indexes));
    }
}
