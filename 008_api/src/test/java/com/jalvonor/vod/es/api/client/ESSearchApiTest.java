/*
 * Indexes eleven media documents once for the whole class under an explicit mapping, then runs
 * ESSearchApi's structured search, paging, release window, bool clause rules, nested sort, scroll,
 * id search, aggregations, raw JSON queries, multi-get and failure paths against them. Each
 * fixture row differs from a full match in one property, named in its trailing comment, so
 * filtersSortsAndPaging shows each filter removing its own document. The tests only read the
 * index, so they share it in any order, and it is deleted once after all of them.
 */
package com.jalvonor.vod.es.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.media.MediaAKA;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.search.ESApiResponse;
import com.jalvonor.vod.es.api.model.service.search.ESIdResponse;
import com.jalvonor.vod.es.api.model.service.search.ESNestedFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESOrder;
import com.jalvonor.vod.es.api.model.service.search.ESRangeFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESTextFilterBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.index.query.Operator;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.aggregations.bucket.terms.ParsedLongTerms;
import org.elasticsearch.search.aggregations.metrics.cardinality.ParsedCardinality;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * ESSearchApi against the node on 127.0.0.1:9201. That node has no scripting module
 * (painless), so a parameter with an ESFunctionQueryParameter (a function_score script) fails
 * there and search returns null; it is not run here.
 */
class ESSearchApiTest {
    static final String INDEX = "t008_search";
    static final String TYPE = "media_search_index"; // the type picks MediaSearchIndex for the hits

    static ESSearchApi api;

    /**
     * Takes the akas as pairs of a country String and a workTitle Integer; an odd count or other
     * types throw an exception. Every document gets the same audio language, and each aka reuses
     * the title with language "en".
     */
    static MediaSearchIndex media(long id, long seriesId, int mediaType, String title, int rating, int status,
                                  int releaseDateInt, int connected, Object... countryWorkTitle) {
        MediaSearchIndex m = new MediaSearchIndex();
        m.setId(id);
        m.setSeriesId(seriesId);
        m.setMediaType(mediaType);
        m.setOriginalTitle(title);
        m.setRating(rating);
        m.setStatus(status);
        m.setReleaseDateInt(releaseDateInt);
        m.setConnected(connected);
        m.setCloudsAudioLanguage(new HashSet<>(Collections.singleton("12#en")));
        for (int i = 0; i < countryWorkTitle.length; i += 2) {
            m.getAkas().add(new MediaAKA((String) countryWorkTitle[i], "en", (Integer) countryWorkTitle[i + 1], title));
        }
        return m;
    }

    @BeforeAll
    static void index() throws Exception {
        // originalTitle is text, so matches are analyzed word by word, and akas is nested, so
        // nested filters and sorts see each aka on its own; the other fields are mapped
        // dynamically.
        EsNode.recreate(INDEX, "{\"settings\":{\"number_of_shards\":1,\"number_of_replicas\":0},\"mappings\":{\"" + TYPE
                + "\":{\"properties\":{\"originalTitle\":{\"type\":\"text\"},\"cloudsAudioLanguage\":{\"type\":\"keyword\"},"
                + "\"akas\":{\"type\":\"nested\",\"properties\":{\"country\":{\"type\":\"keyword\"},\"workTitle\":{\"type\":\"integer\"}}}}}}}");
        ESIndexApi writer = new ESIndexApi(EsNode.properties(9201));
        // Each document's _id is its id, as multiGetLeavesOutMissingIds shows when it fetches "1"
        // and "2".
        writer.bulkUpdateIndex(INDEX, TYPE, Arrays.<IDocument>asList(
                media(1, 100, 1, "dark night rises", 8, 0, 20200101, 0, "US", 3, "FR", 0),
                media(2, 100, 2, "the dark night", 6, 0, 20200101, 0, "US", 1, "FR", 9),
                media(3, 100, 1, "dark night", 9, 2, 20200101, 0, "US", 5),      // status 2
                media(4, 100, 3, "dark night", 7, 0, 20200101, 0, "US", 5),      // mediaType 3
                media(5, 100, 1, "dark day", 7, 0, 20200101, 0, "US", 5),        // not both words
                media(6, 100, 1, "dark night", 4, 0, 20200101, 0, "US", 5),      // rating 4
                media(7, 100, 1, "dark night", 7, 0, 20200101, 0, "FR", 2),      // no US aka
                media(8, 200, 1, "dark night", 7, 0, 20200101, 0, "US", 5),      // other series
                media(9, 100, 1, "dark night", 5, 0, 20200101, 0, "US", 7),
                media(10, 100, 1, "dark night", 7, 0, 20300101, 0, "US", 2),     // not yet released
                media(11, 100, 1, "dark night", 7, 0, 20300101, 1, "US", 4)));   // not yet released, connected
        writer.closeBulkProcessor();
        api = new ESSearchApi(EsNode.properties(9201));
    }

    @AfterAll
    static void drop() throws Exception {
        EsNode.call("DELETE", "/" + INDEX, null);
    }

    /**
     * Size 100 because the default of 10 would cut off some of the eleven documents.
     */
    static ESSearchParameter param() {
        return ESSearchParameter.builder().index(INDEX).type(TYPE).size(100);
    }

    /**
     * Builds a list in hit order, so an equality check tests the sort as well as which documents
     * came back.
     */
    static List<Long> ids(ESApiResponse<MediaSearchIndex> response) {
        return response.getSource().stream().map(MediaSearchIndex::getId).collect(Collectors.toList());
    }

    /**
     * setValues makes one term filter that matches any of the listed ids.
     */
    static ESSearchParameter idsIn(Long... ids) {
        return param().add(ESTermFilterBuilder.builder("id").setValues(Arrays.asList(ids)));
    }

    @Test
    void filtersSortsAndPaging() {
        ESSearchParameter p = param()
                .add(ESTermFilterBuilder.builder("seriesId").setValue(100))
                .add(ESTermFilterBuilder.builder("mediaType").setValues(Arrays.asList(1, 2)))
                .add(ESTextFilterBuilder.builder("originalTitle").setValue("dark night").setOperator(Operator.AND))
                .add(ESRangeFilterBuilder.builder("rating").setFrom(5).setTo(9))
                .add(ESNestedFilterBuilder.builder("akas", QueryBuilders.boolQuery().must(QueryBuilders.termQuery("akas.country", "US"))))
                .add(ESTermFilterBuilder.builder("status").setValue(2).setFilterType(EESFilterType.MUST_NOT))
                .showUntilDate(20250101)
                .add(ESOrder.desc("rating"));
        ESApiResponse<MediaSearchIndex> all = api.search(p);
        // The matches are 1, 2, 9 and 11; descending ratings 8, 7, 6, 5 give the order 1, 11, 2,
        // 9, and documents 3 to 8 and 10 each fail one filter.
        assertEquals(Arrays.asList(1L, 11L, 2L, 9L), ids(all));
        // Each hit is built as exactly MediaSearchIndex, the class that TYPE selects.
        assertTrue(all.getSource().stream().allMatch(m -> m.getClass() == MediaSearchIndex.class));
        // Document 1's akas come back in stored order, with US first.
        assertEquals("US", all.getSource().iterator().next().getAkas().get(0).getCountry());

        // The same parameter, now skipping one hit and taking two: 1 is skipped, and 11 and 2
        // follow.
        ESApiResponse<MediaSearchIndex> page = api.search(p.from(1).size(2));
        assertEquals(Arrays.asList(11L, 2L), ids(page));
        // hitTotal still counts all four matches, while hitCount counts the two returned.
        assertEquals(4, page.getHitTotal());
        assertEquals(2, page.getHitCount());
    }

    @Test
    void releaseWindowKeepsReleasedOrConnected() {
        // releaseDateInt must be below showUntilDate (equal is not enough) unless connected is 1
        assertEquals(Arrays.asList(2L, 11L), ids(api.search(idsIn(2L, 10L, 11L).showUntilDate(20300101).add(ESOrder.asc("id")))));
        // showAll turns the window off, so all three come back.
        assertEquals(Arrays.asList(2L, 10L, 11L), ids(api.search(idsIn(2L, 10L, 11L).showUntilDate(20300101).showAll(true).add(ESOrder.asc("id")))));
    }

    @Test
    void shouldNarrowsOnlyWithoutMust() {
        ESSearchParameter onlyShould = param().add(ESOrder.asc("id"))
                .add(ESTermFilterBuilder.builder("id").setValue(1).setFilterType(EESFilterType.SHOULD))
                .add(ESTermFilterBuilder.builder("id").setValue(2).setFilterType(EESFilterType.SHOULD));
        // With SHOULD clauses alone, a document must match at least one of them, so only 1 and 2
        // are found.
        assertEquals(Arrays.asList(1L, 2L), ids(api.search(onlyShould)));

        ESSearchParameter mustAndShould = param().size(1).add(ESOrder.desc("_score"))
                .add(ESTermFilterBuilder.builder("seriesId").setValue(100))
                .add(ESTermFilterBuilder.builder("mediaType").setValue(2).setFilterType(EESFilterType.SHOULD));
        ESApiResponse<MediaSearchIndex> scored = api.search(mustAndShould);
        // All ten documents of series 100 match the MUST clause; once a MUST is present, the
        // SHOULD clause is optional.
        assertEquals(10, scored.getHitTotal()); // SHOULD narrows nothing here
        // Document 2, the only mediaType 2 in the series, scores highest and fills the single
        // slot.
        assertEquals(Collections.singletonList(2L), ids(scored)); // it only raises the score
    }

    @Test
    void nestedSortUsesTheNestedFilterOfItsPath() {
        // US workTitles: 1 -> 3, 2 -> 1, 9 -> 7; over all akas 1 would sort first (FR 0)
        ESSearchParameter p = idsIn(1L, 2L, 9L)
                .add(ESNestedFilterBuilder.builder("akas", QueryBuilders.boolQuery().must(QueryBuilders.termQuery("akas.country", "US"))))
                .add(ESOrder.asc("akas.workTitle").nestedPath("akas"));
        // Sorting ascending by the US values 1, 3 and 7 gives the order 2, 1, 9.
        assertEquals(Arrays.asList(2L, 1L, 9L), ids(api.search(p)));
    }

    @Test
    void scrollPagesThroughAllHits() {
        // Ten documents are in series 100, at three per page.
        ESApiResponse<MediaSearchIndex> page = api.searchWithScroll(param().size(3).add(ESTermFilterBuilder.builder("seriesId").setValue(100)), "1m");
        // The first scroll id is reused on every call below.
        String scrollId = page.getScrollId();
        List<Long> seen = new ArrayList<>();
        int pages = 0;
        // The loop ends at the first empty page, which comes after the last hits.
        while (!page.getSource().isEmpty()) {
            assertTrue(page.getSource().size() <= 3);
            seen.addAll(ids(page));
            pages++;
            page = api.scroll(scrollId, "1m");
        }
        // Pages of 3, 3, 3 and 1: ten hits need four pages.
        assertEquals(4, pages);
        // Compared as sets because scroll order is not asserted; 8 belongs to series 200.
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L, 7L, 9L, 10L, 11L)), new TreeSet<>(seen));
        assertTrue(api.clearScroll(scrollId));
        assertFalse(api.clearScroll(scrollId)); // already gone: 404
    }

    @Test
    void searchIdGivesIdsAndHighlights() {
        ESIdResponse response = api.searchId(param()
                .add(ESTextFilterBuilder.builder("originalTitle").setValue("rises the"))
                .add(ESOrder.asc("id"))
                .highlight("originalTitle"));
        // Ids come back as strings; with the default OR, "rises" matches 1 and "the" matches 2.
        assertEquals(Arrays.asList("1", "2"), response.getSource());
        assertEquals(2, response.getHitTotal());
        // Each fragment wraps the matched word in em tags.
        assertEquals(Collections.singletonList("dark night <em>rises</em>"), response.getHighlights().get("1").get("originalTitle"));
        assertEquals(Collections.singletonList("<em>the</em> dark night"), response.getHighlights().get("2").get("originalTitle"));
    }

    @Test
    void searchResponseCarriesAggregations() {
        // Size 0 returns no hits, only the aggregations.
        SearchSourceBuilder ssb = new SearchSourceBuilder().size(0)
                .query(QueryBuilders.termQuery("seriesId", 100))
                .aggregation(AggregationBuilders.cardinality("total_count").field("mediaType"))
                .aggregation(AggregationBuilders.terms("ids").field("mediaType").size(10));
        SearchResponse response = api.searchResponse(ssb, INDEX, TYPE);
        // Series 100 holds mediaType 1, 2 and 3, so there are three distinct values.
        assertEquals(3, ((ParsedCardinality) response.getAggregations().get("total_count")).getValue());
        // The buckets are parsed as long terms because the dynamically mapped mediaType is a long.
        Map<String, Long> counts = ((ParsedLongTerms) response.getAggregations().get("ids")).getBuckets().stream()
                .collect(Collectors.toMap(b -> b.getKeyAsString(), b -> b.getDocCount()));
        // mediaType 1 covers documents 1, 3, 5, 6, 7, 9, 10 and 11.
        assertEquals(8L, counts.get("1"));
        assertEquals(1L, counts.get("3"));
    }

    @Test
    void rawQueriesWithAnAggregationParse() {
        String query = "{\"size\":1,\"query\":{\"term\":{\"seriesId\":100}},\"aggs\":{\"types\":{\"terms\":{\"field\":\"mediaType\"}}}}";
        // hitTotal counts all ten matches despite size 1.
        assertEquals(10, api.search(query, INDEX, TYPE).getHitTotal());
        // The size of 1 in the body limits the ids to one.
        assertEquals(1, api.searchId(query, INDEX, TYPE).getSource().size());
        ESApiResponse<MediaSearchIndex> page = api.searchWithScroll(query, "1m", INDEX, TYPE);
        assertEquals(1, page.getSource().size());
        // Frees the scroll context opened above.
        api.clearScroll(page.getScrollId());
    }

    @Test
    void multiGetLeavesOutMissingIds() {
        ESApiResponse<MediaSearchIndex> response = api.getDocumentByIds(INDEX, TYPE, new TreeSet<>(Arrays.asList("1", "2", "404")));
        // "404" has no document and is left out rather than giving a null entry.
        assertEquals(Arrays.asList(1L, 2L), ids(response));
        // The second entry carries document 2's full source.
        assertEquals("the dark night", new ArrayList<>(response.getSource()).get(1).getOriginalTitle());
    }

    @Test
    void failedSearchesGiveNull() {
        // A missing index makes both search and searchId give null.
        assertNull(api.search(param().index("t008_missing")));
        assertNull(api.searchId(param().index("t008_missing")));
        // An unreachable node makes the multi-get give null too.
        assertNull(new ESSearchApi(EsNode.properties(1)).getDocumentByIds(INDEX, TYPE, Collections.singleton("1")));
    }
}
