/*
 * Writes documents to Elasticsearch and manages indices and aliases, building on the clients and
 * settings inherited from ESApi. Writes go one of three ways: synchronous single or bulk index and
 * delete calls that return the cluster's response, a shared BulkProcessor that batches queued
 * requests in the background, or a raw delete-by-query sent through the low-level client. Index
 * and alias methods wrap the high-level indices API and return its acknowledged flag. The
 * constructor builds the BulkProcessor, so queued writes work right after construction until
 * closeBulkProcessor is called.
 */
package com.jalvonor.vod.es.api.client;

import com.jalvonor.vod.es.api.model.client.ESProperties;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.tools.JacksonUtils;

import common.config.tools.config.ConfigTools3;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.elasticsearch.action.admin.indices.alias.IndicesAliasesRequest;
import org.elasticsearch.action.admin.indices.alias.IndicesAliasesRequest.AliasActions;
import org.elasticsearch.action.admin.indices.alias.get.GetAliasesRequest;
import org.elasticsearch.action.admin.indices.create.CreateIndexRequest;
import org.elasticsearch.action.admin.indices.create.CreateIndexResponse;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexRequest;
import org.elasticsearch.action.admin.indices.get.GetIndexRequest;
import org.elasticsearch.action.bulk.BackoffPolicy;
import org.elasticsearch.action.bulk.BulkProcessor;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.support.IndicesOptions;
import org.elasticsearch.action.support.WriteRequest.RefreshPolicy;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.GetAliasesResponse;
import org.elasticsearch.client.IndicesClient;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.ResponseException;
import org.elasticsearch.cluster.metadata.AliasMetaData;
import org.elasticsearch.common.Strings;
import org.elasticsearch.common.unit.ByteSizeUnit;
import org.elasticsearch.common.unit.ByteSizeValue;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ESIndexApi extends ESApi {
    private static final Logger logger = LoggerFactory.getLogger(ESIndexApi.class);

    /**
     * Shared by every bulkProcessor* method; it is set in the constructor, so it is null only if
     * that step fails.
     */
    protected BulkProcessor bulkProcessor = null;

    public ESIndexApi(ESProperties esProperties) {
        super(esProperties);
        // Must run after super(...) because the builder reads the inherited client and properties.
        initBulkProcessor();
    }

    /**
     * Returns null in three cases: the inherited hasInit() check fails, the document serializes to
     * a null or empty string, or the call throws IOException. Callers cannot tell these apart.
     * Reusing an existing document id replaces that stored document.
     */
    public IndexResponse updateIndex(String index, String type, IDocument doc) {
        if (!hasInit()) {
            return null;
        }
        String json = toJson(doc);
        if (!Strings.isNullOrEmpty(json)) {
            IndexRequest indexRequest = new IndexRequest(index, type, doc.getDocumentId());
            indexRequest.source(json, XContentType.JSON);
            try {
                return client.index(indexRequest);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Builds one request from all documents and sends it synchronously. Documents whose JSON is
     * empty are skipped, so three documents with one empty give two actions. Any exception while
     * adding a request drops the whole batch and returns null, and an empty list or all-empty JSON
     * also returns null. There is no hasInit() check here.
     */
    public BulkResponse bulkUpdateIndex(String index, String type, List<IDocument> docList, RefreshPolicy policy) {
        BulkRequest bulkRequest = new BulkRequest();
        bulkRequest.setRefreshPolicy(policy);
        for (IDocument doc : docList) {
            String json = toJson(doc);
            if (!Strings.isNullOrEmpty(json)) {
                try {
                    bulkRequest.add(new IndexRequest(
                            index,
                            type,
                            doc.getDocumentId()).source(json, XContentType.JSON)
                    );
                } catch (Exception e) {
                    logger.error("bulkUpdateIndex bulkRequest error");
                    return null;
                }
            }
        }
        if (bulkRequest.numberOfActions() > 0) {
            try {
                return client.bulk(bulkRequest);
            } catch (IOException e) {
                logger.error("[bulkUpdateIndex][ERROR],ex:", e);
                return null;
            }
        } else {
            logger.error("[bulkUpdateIndex] numberOfActions<=0");
            return null;
        }
    }

    /**
     * Uses IMMEDIATE refresh, so the writes are searchable once the call returns, at the cost of a
     * refresh per call.
     */
    public BulkResponse bulkUpdateIndex(String index, String type, List<IDocument> docList) {
        return bulkUpdateIndex(index, type, docList, RefreshPolicy.IMMEDIATE);
    }

    /**
     * A batch is sent when it reaches bulkSize actions, bulkByteSize megabytes or the flush
     * interval in seconds, whichever comes first. For example, with bulkSize 1000, 2500 adds send
     * two batches of 1000, and the last 500 go out at the next interval or on close. Up to
     * bulkConcurrent batches can be in flight, and rejected batches are retried with exponential
     * backoff. Results go only to ESBulkProcessorListener.
     */
    public void initBulkProcessor() {
        bulkProcessor = BulkProcessor.builder(client::bulkAsync, new ESBulkProcessorListener())
                .setBulkActions(properties.bulkSize())
                .setBulkSize(new ByteSizeValue(properties.bulkByteSize(), ByteSizeUnit.MB))
                .setFlushInterval(TimeValue.timeValueSeconds(properties.bulkFlushInterval()))
                .setConcurrentRequests(properties.bulkConcurrent())
                .setBackoffPolicy(BackoffPolicy.exponentialBackoff(TimeValue.timeValueMillis(properties.bulkBackoffInitialdelay()), properties.bulkBackoffRetry()))
                .build();
    }

    /**
     * BulkProcessor.close flushes queued requests and stops the timed flush. Any later add on this
     * processor throws IllegalStateException.
     */
    public void closeBulkProcessor() {
        bulkProcessor.close();
    }

    /**
     * Queues the request and returns at once, so the document may not be written yet and errors
     * surface only in the listener. A null document or empty JSON is silently dropped. The whole
     * stored document with that id is replaced.
     */
    public void bulkProcessorUpsert(String index, String type, IDocument document) {
        if (document == null) {
            return;
        }
        String json = toJson(document);
        if (!Strings.isNullOrEmpty(json)) {
            bulkProcessor.add(new IndexRequest(index, type, document.getDocumentId()).source(json, XContentType.JSON));
        }
    }

    /**
     * Queued like an upsert and sent in the same batches, so deletes and indexes interleave in the
     * order they were added.
     */
    public void bulkProcessorRemove(String index, String type, String id) {
        bulkProcessor.add(new DeleteRequest(index, type, id));
    }

    /**
     * Sends one delete action per id synchronously. An empty set sends nothing and returns null,
     * and an IOException also returns null.
     */
    public BulkResponse bulkRemoveIndex(String index, String type, Set<String> docIdSet, RefreshPolicy policy) {
        BulkRequest bulkRequest = new BulkRequest();
        bulkRequest.setRefreshPolicy(policy);
        for (String id : docIdSet) {
            bulkRequest.add(new DeleteRequest(index, type, id));
        }
        if (bulkRequest.numberOfActions() > 0) {
            try {
                return client.bulk(bulkRequest);
            } catch (IOException e) {
                logger.error("[bulkRemoveIndex][ERROR],ex:", e);
                return null;
            }
        } else {
            logger.error("[bulkRemoveIndex] numberOfActions<=0");
            return null;
        }
    }

    /**
     * Matches on the document field named "id", not on the _id metadata, deleting every document
     * whose field equals any listed value. The query is rendered to JSON by
     * SearchSourceBuilder.toString and passed on.
     */
    public Map<String, Object> bulkRemoveIndexByQueryById(String index, String type, List<Long> ids) {
        BoolQueryBuilder bqb = new BoolQueryBuilder();
        bqb.must(QueryBuilders.termsQuery("id", ids));
        SearchSourceBuilder ssb = new SearchSourceBuilder();
        ssb.query(bqb);
        return perfromDeleteByQuery(index, type, ssb.toString());
    }

    public Map<String, Object> perfromDeleteByQuery(String index, String type, String queryJson) {
        long beginTime = System.currentTimeMillis();
        // Logging the request body is off unless this config key is set to true.
        boolean printJson = ConfigTools3.getBoolean("mfc.es.search.req.log.enabled", false);
        if (printJson) {
            logger.info("[ESIndexApi][perfromRequest] queryJson[{}]", queryJson);
        }
        try {
            HttpEntity entity = new NStringEntity(queryJson, ContentType.APPLICATION_JSON);
            // Uses the low-level client because the body is raw JSON and the path includes the
            // type.
            Request request = new Request(
                    "POST",
                    "/" + index + "/" + type + "/_delete_by_query");
            request.setEntity(entity);
            Response response = lowClient.performRequest(request);
            logger.debug("[ESIndexApi][perfromRequest] performRequest[{}]", System.currentTimeMillis() - beginTime);
            // Reset so the next debug line times only the parsing, not the request.
            beginTime = System.currentTimeMillis();
            // On success the map holds the parsed response body, such as counts of deleted
            // documents.
            Map<String, Object> result = JacksonUtils.parse2Map(response.getEntity().getContent());
            logger.debug("[ESSearchApi][perfromDeleteByQuery] parseContent[{}]", System.currentTimeMillis() - beginTime);
            return result;
        } catch (ResponseException re) {
            // 409 is a version conflict and only worth a warning
            if (re.getResponse().getStatusLine().getStatusCode() == 409) {
                logger.warn("[ESIndexApi][perfromRequest] return 409 code.");
            } else {
                logger.error("[ESIndexApi][perfromRequest] exception,", re);
            }
        } catch (IOException e) {
            logger.error("[ESIndexApi][perfromRequest] exception,", e);
        }
        // Every failure, including a 409, ends here, so an empty map means nothing was confirmed
        // deleted.
        return new HashMap<>();
    }

    /**
     * Unlike the Set overload, the refresh policy is fixed to IMMEDIATE. An empty list returns
     * null without a request.
     */
    public BulkResponse bulkRemoveIndex(String index, String type, List<String> ids) {
        BulkRequest bulkRequest = new BulkRequest();
        bulkRequest.setRefreshPolicy(RefreshPolicy.IMMEDIATE);
        ids.stream().forEach(id -> {
                    bulkRequest.add(new DeleteRequest(index, type, id));
                }
        );
        if (bulkRequest.numberOfActions() > 0) {
            try {
                return client.bulk(bulkRequest);
            } catch (IOException e) {
                logger.error("[bulkRemoveIndex][ERROR],ex:", e);
                return null;
            }
        } else {
            logger.error("[bulkRemoveIndex] numberOfActions<=0");
            return null;
        }
    }

    /**
     * source is the JSON body for the new index, such as its settings and mappings. It returns
     * whether the cluster acknowledged the request; request failures propagate to the caller.
     */
    public boolean createIndex(String index, String source) throws IOException {
        CreateIndexRequest request = new CreateIndexRequest(index);
        request.source(source, XContentType.JSON);
        IndicesClient indicesClient = client.indices();
        CreateIndexResponse response = indicesClient.create(request, RequestOptions.DEFAULT);
        return response.isAcknowledged();
    }

    /**
     * Uses strict options, so a missing index answers false (lenient options ignore it and
     * answer true); wildcards expand only to open indices.
     */
    public boolean indexExists(String index) throws IOException {
        GetIndexRequest request = new GetIndexRequest();
        request.indices(index);
        request.includeDefaults(false);
        request.indicesOptions(IndicesOptions.strictExpandOpen());

        return client.indices().exists(request, RequestOptions.DEFAULT);
    }

    /**
     * Returns the acknowledged flag; failures such as a missing index propagate from the client.
     */
    public boolean deleteIndex(String index) throws IOException {
        DeleteIndexRequest request = new DeleteIndexRequest(index);
        AcknowledgedResponse resp = client.indices().delete(request, RequestOptions.DEFAULT);
        return resp.isAcknowledged();
    }

    /**
     * Sends a single ADD action, so only this one index gains the alias.
     */
    public boolean addIndexAlias(String index, String alias) throws IOException {
        IndicesAliasesRequest request = new IndicesAliasesRequest();
        AliasActions aliasActions = new AliasActions(
                AliasActions.Type.ADD).index(index)
                .alias(alias);
        request.addAliasAction(aliasActions);
        AcknowledgedResponse response = client.indices().updateAliases(request, RequestOptions.DEFAULT);
        return response.isAcknowledged();
    }

    /**
     * Removes only the alias from the index; the index and its documents stay.
     */
    public boolean removeAlias(String index, String alias) throws IOException {
        IndicesAliasesRequest request = new IndicesAliasesRequest();
        AliasActions aliasActions = new AliasActions(
                AliasActions.Type.REMOVE).index(index)
                .alias(alias);
        request.addAliasAction(aliasActions);
        AcknowledgedResponse response = client.indices().updateAliases(request, RequestOptions.DEFAULT);
        return response.isAcknowledged();
    }

    /**
     * All actions go in one aliases request, which Elasticsearch applies atomically. REMOVE_INDEX
     * deletes each listed index outright, not just its alias, and ignores the alias argument. For
     * example, with delList [a] and addList [b], index a is deleted and the alias points to b in
     * the same step, so searches on the alias never see it missing.
     */
    public boolean updateIndexAlias(String alias, List<String> delList, List<String> addList) throws IOException {
        IndicesAliasesRequest request = new IndicesAliasesRequest();
        if (ObjectUtils.isNotEmpty(delList)) {
            for (String index : delList) {
                AliasActions aliasActions = new AliasActions(AliasActions.Type.REMOVE_INDEX).index(index);
                request.addAliasAction(aliasActions);
            }
        }
        if (ObjectUtils.isNotEmpty(addList)) {
            for (String index : addList) {
                AliasActions aliasActions = new AliasActions(AliasActions.Type.ADD).index(index).alias(alias);
                request.addAliasAction(aliasActions);
            }
        }
        AcknowledgedResponse response = client.indices().updateAliases(request, RequestOptions.DEFAULT);
        return response.isAcknowledged();
    }

    /**
     * The result is the set of index names that carry the alias; lenient options skip missing
     * indices. It is the key set of the response's map.
     */
    public Set<String> getIndexesByAlias(String alias) throws IOException {
        GetAliasesRequest request = new GetAliasesRequest(alias);
        request.indicesOptions(IndicesOptions.lenientExpandOpen());
        GetAliasesResponse response = client.indices().getAlias(request, RequestOptions.DEFAULT);
        Map<String, Set<AliasMetaData>> map = response.getAliases();
        return map.keySet();
    }

    /**
     * Makes recent writes visible to search. Every exception is caught and only logged, so callers
     * cannot tell whether the refresh ran.
     */
    public void refreshIndex(String index) {
        long beginTime = System.currentTimeMillis();
        try {
            Request request = new Request(
                    "POST",
                    "/" + index + "/_refresh");
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][refreshIndex] index[{}],response[{}] time[{}]", index, response, System.currentTimeMillis() - beginTime);
        } catch (Exception re) {
            logger.error("[ESIndexApi][refreshIndex] exception,", re);
        }
    }

}
