/*
 * Gives tests a direct line to the node: call sends one REST request through a shared static
 * client and parses the JSON reply into a map, and the other helpers build on it to reset an
 * index, list searchable ids and check single documents. The low-level client raises
 * ResponseException for error statuses, which recreate and exists catch where a missing index or
 * document is expected.
 */
package com.jalvonor.vod.es.api.client;

import com.jalvonor.vod.es.api.model.client.ESProperties;
import com.jalvonor.vod.es.api.tools.JacksonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.http.HttpHost;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.ResponseException;
import org.elasticsearch.client.RestClient;

/**
 * The Elasticsearch 6.8 node that .ci/services starts (stubs/es-launcher) on 127.0.0.1:9201, read
 * and prepared through a plain REST client, apart from the code under test.
 */
final class EsNode {
    static final RestClient REST = RestClient.builder(new HttpHost("127.0.0.1", 9201)).build();

    /**
     * The tests use port 1 for a node that cannot be reached.
     */
    static ESProperties properties(int port) {
        return ESProperties.builder().host("127.0.0.1").port(port);
    }

    static Map<String, Object> call(String method, String path, String json) throws IOException {
        Request request = new Request(method, path);
        // A null json sends no body, as for GET and DELETE.
        if (json != null) {
            request.setEntity(new NStringEntity(json, ContentType.APPLICATION_JSON));
        }
        return JacksonUtils.parse2Map(REST.performRequest(request).getEntity().getContent());
    }

    static void recreate(String index, String source) throws IOException {
        try {
            // Any error status from the delete is swallowed, so a first run with no index still
            // reaches the PUT.
            call("DELETE", "/" + index, null);
        } catch (ResponseException notThere) {
            // 404
        }
        call("PUT", "/" + index, source);
    }

    /** _id of every document the index's searches see now (refreshed state). */
    @SuppressWarnings("unchecked")
    static Set<String> searchableIds(String index) throws IOException {
        // At most 100 hits are read, well above the write test's five documents.
        Map<String, Object> hits = (Map<String, Object>) call("GET", "/" + index + "/_search?size=100", null).get("hits");
        Set<String> ids = new TreeSet<>();
        for (Map<String, Object> hit : (List<Map<String, Object>>) hits.get("hits")) {
            ids.add((String) hit.get("_id"));
        }
        return ids;
    }

    /** Real-time get, no refresh needed. */
    static boolean exists(String index, String type, String id) throws IOException {
        try {
            // A missing document or index answers 404, which lands in the catch.
            return (Boolean) call("GET", "/" + index + "/" + type + "/" + id, null).get("found");
        } catch (ResponseException e) {
            return false;
        }
    }

    private EsNode() {
    }
}
