/*
 * Wraps one Elasticsearch index client and one search client, both built at startup from
 * configuration, behind methods that upsert, delete, search and manage indexes and aliases. The
 * search, bulk-delete and index/alias methods take a start time and, in a finally block, send the
 * elapsed milliseconds to two statistics sinks, so a timing is recorded whether the call returns
 * or throws. The upsert, by-query delete and removes methods pass straight through without timing.
 * Both scroll searches hand their first response to one private helper that collects every page
 * and then releases the scroll.
 */
package com.jalvonor.vod.meta.cache.util;

import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.es.api.client.ESIndexApi;
import com.jalvonor.vod.es.api.client.ESSearchApi;
import com.jalvonor.vod.es.api.model.client.ESProperties;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.search.ESApiResponse;
import com.jalvonor.vod.es.api.model.service.search.ESIdResponse;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;

import common.base.tools.stat.MetricTools;
import common.base.tools.stat.TimeStatisticsTools;
import common.config.tools.config.ConfigTools3;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.util.Pair;
import org.springframework.stereotype.Service;

@Service
public class EsCache {

    private static final Logger log = LoggerFactory.getLogger(EsCache.class);

    /**
     * Both clients stay null until init runs, and every other method uses one of them, so calling
     * any method before Spring's post-construct hook fails with a NullPointerException.
     */
    private ESIndexApi esIndexApi = null;
    private ESSearchApi esSearchApi = null;

    @PostConstruct
    public void init() {
        // Both clients are built from this one properties object. When the keys are absent, the
        // port falls back to 9201 and the bulk size to 200.
        ESProperties esProperties = ESProperties.builder()
                .clusterName(ConfigTools3.getString("mfc.detail.es.cluster.name"))
                .host(ConfigTools3.getAsList("mfc.detail.es.cluster.server.address"))
                .port(ConfigTools3.getInt("mfc.detail.es.cluster.server.port", 9201))
                .protocol(ConfigTools3.getString("mfc.detail.es.cluster.server.protocol"))
                .userName(ConfigTools3.getString("mfc.detail.es.cluster.server.username"))
                .password(ConfigTools3.getString("mfc.detail.es.cluster.server.password"))
                .serverName(ConfigTools3.getString("mfc.detail.es.cluster.server.serverName"))
                .bulkSize(ConfigTools3.getInt("mfc.detail.es.cluster.server.bulkSize", 200));

        esIndexApi = new ESIndexApi(esProperties);
        esSearchApi = new ESSearchApi(esProperties);
    }

    /**
     * A null or empty list returns early and no request is sent. RefreshPolicy.NONE does not force
     * a refresh, so the written documents only become searchable after the index's next refresh.
     * The argument order (docs first) differs from the two overloads below.
     */
    public void upserts(List<IDocument> docs, String index, String type) {
        if (CollectionUtils.isNullOrEmpty(docs)) {
            return;
        }
        esIndexApi.bulkUpdateIndex(index, type, docs, WriteRequest.RefreshPolicy.NONE);
    }

    /**
     * There is no empty check here, unlike the docs-first overload, and the refresh policy is
     * whatever the client uses by default.
     */
    public void upserts(String index, String type, List<IDocument> docs) {
        esIndexApi.bulkUpdateIndex(index, type, docs);
    }
    public void upserts(String index, String type, List<IDocument> docs, WriteRequest.RefreshPolicy refreshPolicy) {
        esIndexApi.bulkUpdateIndex(index, type, docs, refreshPolicy);
    }

    public void bulkRemoveIndexByQueryById(String index, String type, List<Long> ids) {
        esIndexApi.bulkRemoveIndexByQueryById(index, type, ids);
    }

    public void performDeleteByQuery(String index, String type, String queryJson) {
        esIndexApi.perfromDeleteByQuery(index, type, queryJson);
    }
    /**
     * A null or empty id set returns early and no request is sent. Deletes use RefreshPolicy.NONE,
     * so removed documents may still show up in searches until the next refresh.
     */
    public void removes(Set<String> docIdSet, String index, String type) {
        if (CollectionUtils.isNullOrEmpty(docIdSet)) {
            return;
        }
        esIndexApi.bulkRemoveIndex(index, type, docIdSet, WriteRequest.RefreshPolicy.NONE);
    }

    /**
     * The element type T is not checked here; the caller's target type decides how the response's
     * source set is typed. Timings are keyed by the parameter's type.
     */
    public <T> Set<T> search(ESSearchParameter parameter) {
        long curTS = System.currentTimeMillis();
        try {
            ESApiResponse<T> response = esSearchApi.search(parameter);
            return response.getSource();
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-search-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "search", 1, System.currentTimeMillis() - curTS);
        }
    }

    public <T> Set<T> search(SearchSourceBuilder searchSourceBuilder, String index, String type) {
        long curTS = System.currentTimeMillis();
        // The flag is read from configuration on each call, not cached in this class. When it is
        // on, the full query JSON is logged before the request.
        boolean printJson = ConfigTools3.getBoolean("mfc.es.search.req.log.enabled", false);
        if (printJson) {
            log.info("[ESSearchApi][search] queryJson[{}], index:{}, type: {}.", searchSourceBuilder.toString(), index, type);
        }
        try {
            ESApiResponse<T> response = esSearchApi.search(searchSourceBuilder.toString(), index, type);
            return response.getSource();
        } finally {
            // This overload keys its timings by index name, while the parameter-based searches key
            // them by type.
            TimeStatisticsTools.addTime(String.format("ES-search-%s", index), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(index, "search", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * The scroll keep-alive defaults to "1m". The helper returns the hit total too, but this
     * overload throws it away and returns only the documents.
     */
    public <T> Set<T> searchWithScroll(ESSearchParameter parameter) {
        long curTS = System.currentTimeMillis();
        try {
            String timeLimit = ConfigTools3.getString("es.scroll.timeLimit", "1m");
            ESApiResponse<T> response = esSearchApi.searchWithScroll(parameter, timeLimit);
            Pair<Long, Set<T>> pair = scrollSearch(response, timeLimit);
            return pair.getSecond();
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-search-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "search", 1, System.currentTimeMillis() - curTS);
        }
    }

    // Pages through the scroll until an empty batch arrives, then releases the scroll context.
    private <T> Pair<Long, Set<T>> scrollSearch(ESApiResponse<T> response, String timeLimit) {
        // LinkedHashSet keeps documents in arrival order and drops any document equal to one
        // already collected, so the result can be smaller than the hit total.
        Set<T> result = new LinkedHashSet<>();
        // The total is taken once from the first response and is not summed across pages. For
        // example, a total of 250 with pages of 100, 100, 50 and then an empty page runs the loop
        // three times and still reports 250.
        long total = response.getHitTotal();
        Set<T> items = response.getSource();
        // Each page asks with the scroll id the server returned last; the final clear uses it too.
        String scrollId = response.getScrollId();

        try {
            // This expects getSource never to be null. If the first response is empty, nothing is
            // fetched and the scroll is cleared right away.
            while (!items.isEmpty()) {
                result.addAll(items);
                response = esSearchApi.scroll(scrollId, timeLimit);
                scrollId = response.getScrollId();
                items = response.getSource();
            }
        } finally {
            // The clear runs also when a page request throws.
            esSearchApi.clearScroll(scrollId);
        }

        return Pair.of(total, result);
    }

    /**
     * Unlike the parameter-based scroll search, this one returns the first response's hit total
     * along with the documents, but keys its timings by type.
     */
    public <T> Pair<Long, Set<T>> searchWithScroll(SearchSourceBuilder searchSourceBuilder, String index, String type) {
        long curTS = System.currentTimeMillis();
        boolean printJson = ConfigTools3.getBoolean("mfc.es.search.req.log.enabled", false);
        if (printJson) {
            log.info("[ESSearchApi][search] queryJson[{}], index:{}, type: {}.", searchSourceBuilder.toString(), index, type);
        }
        try {
            String timeLimit = ConfigTools3.getString("es.scroll.timeLimit", "1m");
            ESApiResponse<T> response = esSearchApi.searchWithScroll(searchSourceBuilder.toString(), timeLimit, index, type);
            return scrollSearch(response, timeLimit);
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-search-%s", type), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(type, "search", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * Returns only document ids. The catch block rethrows unchanged, so timing is still recorded
     * by the finally block.
     */
    public List<String> searchId(ESSearchParameter parameter) {
        long curTS = System.currentTimeMillis();
        ESIdResponse response = null;
        try {
            response = esSearchApi.searchId(parameter);
            List<String> items = response.getSource();
            return items;
        } catch(Exception e) {
            throw e;
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-searchId-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "searchId", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * totalCount is an out-parameter that needs length at least 1. Only slot 0 is written, and
     * only on success, so it keeps its old value if the search throws. The long hit total is
     * narrowed to int.
     */
    public <T> Set<T> search(ESSearchParameter parameter, int[] totalCount) {
        long curTS = System.currentTimeMillis();
        ESApiResponse<T> response = null;
        try {
            response = esSearchApi.search(parameter);
            Set<T> items = response.getSource();
            totalCount[0] = (int)response.getHitTotal();
            return items;
        } catch(Exception e) {
            throw e;
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-search-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "search", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * Same out-parameter contract as the search overload above, but it returns id strings instead
     * of documents.
     */
    public List<String> searchId(ESSearchParameter parameter, int[] totalCount) {
        long curTS = System.currentTimeMillis();
        ESIdResponse response = null;
        try {
            response = esSearchApi.searchId(parameter);
            List<String> items = response.getSource();
            totalCount[0] = (int)response.getHitTotal();
            return items;
        } catch(Exception e) {
            throw e;
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-searchId-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "searchId", 1, System.currentTimeMillis() - curTS);
        }
    }


    /**
     * Returns the whole id response, so the caller can read the hit total and other fields without
     * an out-parameter.
     */
    public ESIdResponse searchIdResponse(ESSearchParameter parameter) {
        long curTS = System.currentTimeMillis();
        ESIdResponse response = null;
        try {
            response = esSearchApi.searchId(parameter);
            return response;
        } catch(Exception e) {
            throw e;
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-searchIdResponse-%s", parameter.getType()), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(parameter.getType(), "searchIdResponse", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * The builder object itself goes to the client, not its JSON string, and the raw
     * SearchResponse is returned unparsed.
     */
    public SearchResponse searchResponse(SearchSourceBuilder searchSourceBuilder, String index, String type) {
        long curTS = System.currentTimeMillis();
        try {
            return esSearchApi.searchResponse(searchSourceBuilder, index, type);
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-searchResponse-%s", type), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(type, "searchResponse", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * A single request with no scrolling. It returns the same (total, documents) pair shape as the
     * builder-based scroll search, but the set holds only the one page the query asks for.
     */
    public <T> Pair<Long, Set<T>> searchResult(SearchSourceBuilder searchSourceBuilder, String index, String type) {
        long curTS = System.currentTimeMillis();
        try {
            ESApiResponse<T> searchResponse = esSearchApi.search(searchSourceBuilder.toString(), index, type);
            long total = searchResponse.getHitTotal();
            return Pair.of(total, searchResponse.getSource());
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-searchResult-%s", type), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(type, "searchResult", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * There is no empty check here, unlike removes. The BulkResponse is returned so the caller can
     * inspect per-item outcomes.
     */
    public BulkResponse bulkRemoveIndex(String index, String type, List<String> ids) {
        long curTS = System.currentTimeMillis();
        try {
            return esIndexApi.bulkRemoveIndex(index, type, ids);
        } finally {
            TimeStatisticsTools.addTime(String.format("ES-bulkRemoveIndex-%s", type), 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(type, "bulkRemoveIndex", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * Returns true at once when the index already exists, without comparing its settings to
     * source. The timing key is a fixed name, while the metric is tagged with the index.
     */
    public boolean createIndexIfAbsent(String index, String source) throws IOException {
        long curTS = System.currentTimeMillis();
        try {
            boolean exist = esIndexApi.indexExists(index);
            if (exist) {
                return true;
            } else {
                return esIndexApi.createIndex(index, source);
            }
        } finally {
            TimeStatisticsTools.addTime("ES-createIndexIfAbsent", 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(index, "createIndexIfAbsent", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * Any IOException from the client goes to the caller; the elapsed time is still recorded.
     */
    public Set<String> getIndexesByAlias(String alias) throws IOException {
        long curTS = System.currentTimeMillis();
        try {
            return esIndexApi.getIndexesByAlias(alias);
        } finally {
            TimeStatisticsTools.addTime("ES-getIndexesByAlias", 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(alias, "getIndexesByAlias", 1, System.currentTimeMillis() - curTS);
        }
    }

    /**
     * Passes the indexes to unlink (delList) and to link (addList) for the alias to the client in
     * one call, and returns its boolean result.
     */
    public boolean updateAlias(String alias, List<String> delList, List<String> addList) throws IOException {
        long curTS = System.currentTimeMillis();
        try {
            return esIndexApi.updateIndexAlias(alias, delList, addList);
        } finally {
            TimeStatisticsTools.addTime("ES-updateAlias", 1, System.currentTimeMillis() - curTS);
            MetricTools.logESTime(alias, "updateAlias", 1, System.currentTimeMillis() - curTS);
        }
    }

}
