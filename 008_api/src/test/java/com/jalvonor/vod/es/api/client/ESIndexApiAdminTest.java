/*
 * Walks one index lifecycle on a live node in a single test, where each step reads what the
 * previous one left: create the index and check its mapping through EsNode, alias the first index,
 * move the alias to the second, then detach the alias and delete the second index. tearDown closes
 * the bulk processor and deletes whichever index still exists, so a failing assertion leaves
 * nothing behind for the next run.
 */
package com.jalvonor.vod.es.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** ESIndexApi index admin and aliases, read back from the node on 127.0.0.1:9201. */
class ESIndexApiAdminTest {
    static final String A = "t008_admin_a";
    static final String B = "t008_admin_b";
    static final String ALIAS = "t008_admin";
    /**
     * One shard and no replicas, since a single node cannot place replica shards.
     */
    static final String SOURCE = "{\"settings\":{\"number_of_shards\":1,\"number_of_replicas\":0},"
            + "\"mappings\":{\"media\":{\"properties\":{\"originalTitle\":{\"type\":\"keyword\"}}}}}";

    final ESIndexApi api = new ESIndexApi(EsNode.properties(9201));

    @AfterEach
    void tearDown() throws Exception {
        api.closeBulkProcessor();
        for (String index : new String[]{A, B}) {
            if (api.indexExists(index)) {
                api.deleteIndex(index);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void indicesAndAliases() throws Exception {
        assertFalse(api.indexExists(A));
        assertTrue(api.createIndex(A, SOURCE));
        assertTrue(api.indexExists(A));
        // The mapping reply is keyed by index name, so get(A) unwraps it before the type is
        // checked.
        Map<String, Object> mapping = (Map<String, Object>) EsNode.call("GET", "/" + A + "/_mapping/media/field/originalTitle", null).get(A);
        assertTrue(mapping.toString().contains("type=keyword"), mapping.toString());

        assertTrue(api.createIndex(B, SOURCE));
        assertTrue(api.addIndexAlias(A, ALIAS));
        assertEquals(Collections.singleton(A), api.getIndexesByAlias(ALIAS));

        // the indices given to remove are deleted, not only detached (REMOVE_INDEX)
        assertTrue(api.updateIndexAlias(ALIAS, Collections.singletonList(A), Collections.singletonList(B)));
        assertEquals(Collections.singleton(B), api.getIndexesByAlias(ALIAS));
        assertFalse(api.indexExists(A));

        assertTrue(api.removeAlias(B, ALIAS));
        // An alias with no index gives an empty set, not null.
        assertTrue(api.getIndexesByAlias(ALIAS).isEmpty());
        assertTrue(api.deleteIndex(B));
        assertFalse(api.indexExists(B));
    }
}
