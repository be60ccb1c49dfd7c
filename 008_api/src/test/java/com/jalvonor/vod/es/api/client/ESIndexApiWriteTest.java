/*
 * Drives each ESIndexApi write path against an index whose automatic refresh is off, so a document
 * appears in searches only after an explicit refresh or a write that triggers one; EsNode reads
 * the result back apart from the code under test. The index is recreated before each test and
 * dropped after it. Besides the normal path, the tests pin down that empty batches and an
 * unreachable node give null or an empty map instead of an exception.
 */
package com.jalvonor.vod.es.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeSet;

import org.elasticsearch.action.DocWriteResponse;
import org.elasticsearch.action.support.WriteRequest.RefreshPolicy;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ESIndexApi writes, read back from the node on 127.0.0.1:9201. */
class ESIndexApiWriteTest {
    static final String INDEX = "t008_write";
    static final String TYPE = "media_search_index";

    ESIndexApi api;

    @BeforeEach
    void setUp() throws Exception {
        // refresh_interval -1: nothing becomes searchable until someone refreshes
        EsNode.recreate(INDEX, "{\"settings\":{\"number_of_shards\":1,\"number_of_replicas\":0,\"refresh_interval\":\"-1\"},"
                + "\"mappings\":{\"" + TYPE + "\":{\"properties\":{\"id\":{\"type\":\"long\"}}}}}");
        // Built anew for each test because tearDown closes its bulk processor.
        api = new ESIndexApi(EsNode.properties(9201));
    }

    @AfterEach
    void tearDown() throws Exception {
        api.closeBulkProcessor();
        EsNode.call("DELETE", "/" + INDEX, null);
    }

    static MediaSearchIndex media(Long id) {
        MediaSearchIndex media = new MediaSearchIndex();
        media.setId(id);
        return media;
    }

    /**
     * A sorted set, compared by Set equality with searchableIds, so order does not matter.
     */
    static TreeSet<String> ids(String... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }

    @Test
    void writesReachTheNode() throws Exception {
        assertEquals(DocWriteResponse.Result.CREATED, api.updateIndex(INDEX, TYPE, media(1L)).getResult());
        // The result is CREATED yet the document is not searchable, so the single update does not
        // refresh the index.
        assertEquals(ids(), EsNode.searchableIds(INDEX));
        api.refreshIndex(INDEX);
        assertEquals(ids("1"), EsNode.searchableIds(INDEX));

        MediaSearchIndex seven = media(7L);
        seven.setDocumentId("seven");
        assertFalse(api.bulkUpdateIndex(INDEX, TYPE, Arrays.<IDocument>asList(media(2L), media(3L), media(4L), seven)).hasFailures());
        // All five are searchable with no refresh call, so the bulk write makes them visible
        // itself; documentId "seven" becomes the _id of 7, while the others use their id.
        assertEquals(ids("1", "2", "3", "4", "seven"), EsNode.searchableIds(INDEX));

        api.bulkRemoveIndex(INDEX, TYPE, Collections.singleton("2"), RefreshPolicy.IMMEDIATE);
        api.bulkRemoveIndex(INDEX, TYPE, Collections.singletonList("3"));
        // Document 3 is gone from searches as well, so the overload without a policy also makes
        // the removal visible.
        assertEquals(ids("1", "4", "seven"), EsNode.searchableIds(INDEX));

        // by the field "id", not by _id
        Map<String, Object> result = api.bulkRemoveIndexByQueryById(INDEX, TYPE, Arrays.asList(7L, 99L));
        // Only 7 exists, so deleted is 1 and the unknown 99 is not counted; a refresh is still
        // needed before the removal shows.
        assertEquals(1, result.get("deleted"));
        api.refreshIndex(INDEX);
        assertEquals(ids("1", "4"), EsNode.searchableIds(INDEX));

        api.bulkProcessorUpsert(INDEX, TYPE, media(5L));
        api.bulkProcessorRemove(INDEX, TYPE, "1");
        // The queued upsert has not reached the node yet.
        assertFalse(EsNode.exists(INDEX, TYPE, "5"));
        api.closeBulkProcessor(); // flushes the queue; the request goes out asynchronously
        // Polls up to 100 times at 100 ms, about ten seconds, while the asynchronous flush
        // completes.
        for (int i = 0; i < 100 && !EsNode.exists(INDEX, TYPE, "5"); i++) {
            Thread.sleep(100);
        }
        assertTrue(EsNode.exists(INDEX, TYPE, "5"));
        assertFalse(EsNode.exists(INDEX, TYPE, "1"));
    }

    @Test
    void batchesWithNothingToSendReturnNull() {
        assertNull(api.bulkUpdateIndex(INDEX, TYPE, Collections.singletonList(media(null)))); // no JSON: skipped
        assertNull(api.bulkRemoveIndex(INDEX, TYPE, Collections.emptySet(), RefreshPolicy.NONE));
        assertNull(api.updateIndex(INDEX, TYPE, media(null)));
    }

    @Test
    void failedRequestsGiveNullOrEmpty() {
        // A missing index answers 404, and the call gives an empty map.
        assertTrue(api.perfromDeleteByQuery("t008_missing", TYPE, "{\"query\":{\"match_all\":{}}}").isEmpty()); // 404

        // Points at port 1, where the tests expect no node to answer.
        ESIndexApi unreachable = new ESIndexApi(EsNode.properties(1));
        try {
            assertNull(unreachable.updateIndex(INDEX, TYPE, media(1L)));
            assertNull(unreachable.bulkUpdateIndex(INDEX, TYPE, Collections.singletonList(media(1L))));
            assertNull(unreachable.bulkRemoveIndex(INDEX, TYPE, Collections.singletonList("1")));
            assertTrue(unreachable.bulkRemoveIndexByQueryById(INDEX, TYPE, Collections.singletonList(1L)).isEmpty());
            unreachable.refreshIndex(INDEX); // logged, not thrown
        } finally {
            unreachable.closeBulkProcessor();
        }
    }
}
