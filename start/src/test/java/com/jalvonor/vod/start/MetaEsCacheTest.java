/*
 * Exercises EsCache against an Elasticsearch node on localhost: writing documents, paging and
 * scrolling searches, counts, four ways to delete, and moving an alias between indexes. Static
 * helpers delete and recreate indexes over plain HTTP with a keyword mapping and build
 * MediaSearchIndex documents; other tests in the package reuse them to seed their own indexes. The
 * single test must run its steps in order, since each search and delete assumes the five documents
 * written at its start.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.meta.cache.util.EsCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.util.Pair;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/** EsCache, built from the start's settings, against the local Elasticsearch node. */
@SpringBootTest(classes = VodApplication.class)
class MetaEsCacheTest {

    /**
     * Index deletion and refresh in these helpers go straight to this HTTP endpoint rather than
     * through EsCache.
     */
    static final String ES = "http://127.0.0.1:9201/";
    static final RestTemplate REST = new RestTemplate();
    static final String INDEX = "t009_escache", TYPE = "media_search_index";

    /** An index mapping as the deployments have: string fields are keywords, so term filters match them. */
    static String keywordStrings(String type) {
        // Without the dynamic template, string fields would get Elasticsearch's default text
        // mapping, and exact term filters on them could fail to match.
        return "{\"mappings\":{\"" + type + "\":{\"dynamic_templates\":[{\"strings\":{\"match_mapping_type\":\"string\","
                + "\"mapping\":{\"type\":\"keyword\"}}}]}}}";
    }

    static void deleteIndex(String index) {
        // A 404 means the index is already gone, which is the state wanted; other HTTP errors
        // still propagate.
        try {
            REST.delete(ES + index);
        } catch (HttpClientErrorException.NotFound e) {
            // absent already
        }
    }

    static void recreate(EsCache esCache, String index, String type) throws Exception {
        deleteIndex(index);
        // Deleting first makes createIndexIfAbsent actually create the index, so its true result
        // and the mapping both come from this run.
        assertTrue(esCache.createIndexIfAbsent(index, keywordStrings(type)));
    }

    static void refresh(String index) {
        REST.postForObject(ES + index + "/_refresh", null, String.class);
    }

    static MediaSearchIndex media(long id, long seriesId) {
        MediaSearchIndex doc = new MediaSearchIndex();
        doc.setId(id);
        doc.setSeriesId(seriesId);
        return doc;
    }

    @Autowired
    EsCache esCache;

    @Test
    void writesSearchesAndAdministers() throws Exception {
        recreate(esCache, INDEX, TYPE);
        // On an index that already exists, the call still returns true.
        assertTrue(esCache.createIndexIfAbsent(INDEX, "{}"));
        List<IDocument> docs = new ArrayList<>();
        for (long id = 1; id <= 5; id++) {
            // Ids 1 to 4 get seriesId 90 and id 5 gets 91, so series-90 searches expect four hits
            // and the series-91 query expects one.
            docs.add(media(id, id <= 4 ? 90 : 91));
        }
        esCache.upserts(INDEX, TYPE, docs);
        esCache.upserts(null, INDEX, TYPE); // nothing to write: skipped

        ESSearchParameter series90 = ESSearchParameter.builder().index(INDEX).type(TYPE).size(2)
                .add(ESTermFilterBuilder.builder("seriesId").setValue(90));
        // A one-element array serves as an out-parameter: the search writes the total hit count
        // into total[0] while returning only the page.
        int[] total = {0};
        Set<MediaSearchIndex> page = esCache.search(series90, total);
        assertEquals(2, page.size());
        // The page holds size 2 documents, while the total counts all four matches.
        assertEquals(4, total[0]);
        // the scroll pages through all hits, two at a time, until an empty page
        Set<MediaSearchIndex> all = esCache.searchWithScroll(series90);
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L, 3L, 4L)), all.stream().map(MediaSearchIndex::getId).collect(Collectors.toSet()));
        // With size 1 the scroll still reaches the single series-91 document; the pair's first
        // value is the hit total and its second the documents.
        Pair<Long, Set<MediaSearchIndex>> scrolled = esCache.searchWithScroll(
                new SearchSourceBuilder().query(QueryBuilders.termQuery("seriesId", 91)).size(1), INDEX, TYPE);
        assertEquals(1L, scrolled.getFirst());
        assertEquals(5L, scrolled.getSecond().iterator().next().getId());
        // Reset so that the next assertion proves searchId writes the total itself.
        total[0] = 0;
        assertEquals(2, esCache.searchId(series90, total).size());
        assertEquals(4, total[0]);
        // A size of 10 exceeds the five documents, so the total covers the whole index.
        Pair<Long, Set<MediaSearchIndex>> result = esCache.searchResult(new SearchSourceBuilder().size(10), INDEX, TYPE);
        assertEquals(5L, result.getFirst());
        // Size 0 returns only the counts, with no documents.
        SearchResponse raw = esCache.searchResponse(new SearchSourceBuilder().size(0), INDEX, TYPE);
        assertEquals(5L, raw.getHits().getTotalHits());

        // The four deletion calls remove ids 1, 2 and 3 by id and id 5 by its seriesId, leaving
        // only document 4.
        esCache.removes(Collections.singleton("1"), INDEX, TYPE);
        esCache.bulkRemoveIndex(INDEX, TYPE, Collections.singletonList("2"));
        esCache.bulkRemoveIndexByQueryById(INDEX, TYPE, Collections.singletonList(3L));
        esCache.performDeleteByQuery(INDEX, TYPE, new SearchSourceBuilder().query(QueryBuilders.termQuery("seriesId", 91)).toString());
        // The refresh makes the deletions visible to the next search; without it, that search
        // could still see removed documents.
        refresh(INDEX);
        assertEquals(Collections.singletonList("4"), esCache.searchId(ESSearchParameter.builder().index(INDEX).type(TYPE).size(10)));

        // the alias moves from the old index to the new one (the old one is removed with it)
        String other = INDEX + "_b";
        recreate(esCache, other, TYPE);
        // The second argument lists indexes to take off the alias and the third those to put on
        // it. This first call only adds INDEX.
        assertTrue(esCache.updateAlias(INDEX + "_alias", Collections.emptyList(), Collections.singletonList(INDEX)));
        assertEquals(Collections.singleton(INDEX), esCache.getIndexesByAlias(INDEX + "_alias"));
        // One call both removes INDEX and adds the new index, so afterwards the alias resolves
        // only to other.
        assertTrue(esCache.updateAlias(INDEX + "_alias", Collections.singletonList(INDEX), Collections.singletonList(other)));
        assertEquals(Collections.singleton(other), esCache.getIndexesByAlias(INDEX + "_alias"));
    }
}
