/*
 * Checks QueryMediaDetailService's reads of media details, summaries and id mappings from Redis,
 * and of media ids from media_search_index, second_audio_search_index and yml_index. The one-time
 * setup recreates the three indexes for series 9600: three episodes of season 96001, one movie,
 * three second-audio documents and one YML entry. Each test writes its Redis entries as raw JSON
 * with a @class field, so the service's typed reads must cope with fields the classes lack. Keys
 * that must be missing are deleted first, so their absence is certain.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.es.api.model.YmlIndex;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.media.MediaDetail;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.meta.cache.model.MediaListSummary;
import com.jalvonor.vod.meta.cache.service.query.QueryMediaDetailService;
import com.jalvonor.vod.meta.cache.util.EsCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Media details and summaries from Redis, media ids from media_search_index and its neighbours. */
@SpringBootTest(classes = VodApplication.class)
class MetaQueryMediaDetailTest {

    static final long SERIES = 9600, SEASON = 96001;

    @Autowired
    QueryMediaDetailService service;
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @BeforeAll
    static void documents(@Autowired EsCache esCache) throws Exception {
        MetaEsCacheTest.recreate(esCache, "media_search_index", "media_search_index");
        List<IDocument> media = new ArrayList<>();
        // Only episodes 1 and 3 get an audio language, which decides which episodes count as
        // connected.
        media.add(episode(9601, 1, "12#en"));
        media.add(episode(9602, 2));
        media.add(episode(9603, 3, "12#pt"));
        // The movie shares the series but has no season, so season queries skip it while
        // series-wide searches count it.
        MediaSearchIndex movie = MetaEsCacheTest.media(9604, SERIES);
        movie.setMediaType(EVideoType.MOVIE.ordinal());
        media.add(movie);
        esCache.upserts("media_search_index", "media_search_index", media);

        MetaEsCacheTest.recreate(esCache, "second_audio_search_index", "second_audio_search_index");
        List<IDocument> audios = new ArrayList<>();
        // 9601 appears twice. The document id appends the current list size, giving 9601-0, 9602-1
        // and 9601-2, so the two 9601 entries don't overwrite each other.
        for (long id : new long[]{9601, 9602, 9601}) {
            MediaSearchIndex doc = MetaEsCacheTest.media(id, SERIES);
            doc.setDocumentId(id + "-" + audios.size());
            audios.add(doc);
        }
        esCache.upserts("second_audio_search_index", "second_audio_search_index", audios);

        MetaEsCacheTest.recreate(esCache, "yml_index", "yml_index");
        YmlIndex yml = new YmlIndex();
        yml.setUid(9690);
        yml.setDate(20261217);
        yml.setVmsIds(Arrays.asList(9601L, 9603L));
        esCache.upserts("yml_index", "yml_index", Collections.singletonList(yml));
    }

    static MediaSearchIndex episode(long id, int episode, String... cloudsAudioLanguage) {
        MediaSearchIndex doc = MetaEsCacheTest.media(id, SERIES);
        doc.setSeasonId(SEASON);
        doc.setEpisode(episode);
        doc.setMediaType(EVideoType.EPISODE.ordinal());
        doc.setCloudsAudioLanguage(new HashSet<>(Arrays.asList(cloudsAudioLanguage)));
        return doc;
    }

    /** Entries as their writer leaves them, with fields these classes don't declare. */
    void cache(long id) {
        // md:<id> holds the detail and md-summary:<id> the summary.
        stringRedisTemplate.opsForValue().set("md:" + id, "{\"@class\":\"" + MediaDetail.class.getName() + "\",\"id\":" + id + ",\"plot\":\"p\"}");
        stringRedisTemplate.opsForValue().set("md-summary:" + id, "{\"@class\":\"" + MediaListSummary.class.getName() + "\",\"id\":" + id + ",\"title\":\"t\"}");
    }

    @Test
    void detailsAndSummariesFromRedis() {
        cache(9601);
        cache(9603);
        // 9699 has no entries, so it is dropped from the map, and its single lookup gives null.
        redisTemplate.delete(Arrays.asList("md:9699", "md-summary:9699"));
        assertEquals(new HashSet<>(Arrays.asList(9601L, 9603L)),
                service.getMediaDetailByVmsIds(new HashSet<>(Arrays.asList(9601L, 9603L, 9699L))).keySet());
        assertEquals(9603L, service.getMediaDetailByVmsId(9603L).getId());
        assertNull(service.getMediaDetailByVmsId(9699L));
        assertEquals(9601L, service.getMediaSummaryByVmsId(9601L).getId());
        // Keyed by the id of the index document; 9603 was cached above.
        assertEquals(Collections.singleton(9603L), service.getMediaDetailByIndexes(Collections.singletonList(episode(9603, 3))).keySet());
        // the JSON template gives a Long in int range back as an Integer; callers still get Longs
        redisTemplate.opsForValue().set("md-metaid-id:tt9601", 9601L);
        // 10000009601 is beyond int range, so it stays a Long even through the JSON template.
        redisTemplate.opsForValue().set("md-ppid-id:pp9601", 10000009601L);
        // tt9699 has no mapping and is left out of the result.
        assertEquals(Collections.singletonMap("tt9601", 9601L), service.getVmsIdByMetaIds(new HashSet<>(Arrays.asList("tt9601", "tt9699"))));
        assertEquals(Collections.singletonMap("pp9601", 10000009601L), service.getVmsIdByPpIds(Collections.singleton("pp9601")));
    }

    @Test
    void mediaIdsFromTheSearchIndexes() {
        // With no order the episodes come back descending (3, 2, 1), while asc gives 1, 2, 3; ids
        // are returned as strings.
        assertEquals(Arrays.asList("9603", "9602", "9601"), service.getMediaIdsBySeriesIdAndSeasonIdAndEpisodeOrder(SERIES, SEASON, null));
        assertEquals(Arrays.asList("9601", "9602", "9603"), service.getMediaIdsBySeriesIdAndSeasonIdAndEpisodeOrder(SERIES, SEASON, "asc"));
        // Only 9604 has the movie type.
        assertEquals(Collections.singletonList("9604"), service.getMediaIdsBySeriesIdAndMediaType(SERIES, EVideoType.MOVIE.ordinal()));
        // callers' parameters may carry a function_score script (ESSearchParameter.functionQuery); the
        // local node has no painless, so none is set here
        ESSearchParameter bySeries = ESSearchParameter.builder().index("media_search_index").type("media_search_index").size(2)
                .add(ESTermFilterBuilder.builder("seriesId").setValue(SERIES));
        int[] total = {0};
        // A page of two out of the four series documents, the movie included.
        assertEquals(2, service.getMediaIds(bySeries, total).size());
        assertEquals(4, total[0]);
        Pair<Integer, List<MediaSearchIndex>> page = service.queryByCondition(bySeries);
        assertEquals(4, page.getLeft());
        assertEquals(2, page.getRight().size());

        SearchSourceBuilder audio = new SearchSourceBuilder().size(0)
                .aggregation(AggregationBuilders.cardinality("total_count").field("id"))
                .aggregation(AggregationBuilders.terms("ids").field("id"));
        total[0] = 0;
        // Terms buckets are ordered by document count, so 9601, with two documents, comes before
        // 9602, with one. The cardinality of distinct ids, two, becomes the total.
        assertEquals(Arrays.asList("9601", "9602"), service.getSecondAudioMediaIds(audio, total));
        assertEquals(2, total[0]);
        // A null query gives an empty list.
        assertTrue(service.getSecondAudioMediaIds(null, total).isEmpty());

        // uid 9690 returns the stored vms ids in their stored order; an unknown account returns
        // null, not an empty list.
        assertEquals(Arrays.asList(9601L, 9603L), service.getYMLByAccountId(9690L));
        assertNull(service.getYMLByAccountId(9699L));
    }

    @Test
    void connectedEpisodesAreThoseWithAudioAndASummary() {
        cache(9601);
        cache(9602);
        // 9601 has both audio and a summary. 9602 has a summary but no audio, 9603 has audio but
        // its summary is removed, and the movie is a different type. Only 9601 remains.
        redisTemplate.delete("md-summary:9603");
        assertEquals(Collections.singletonList(9601L), service.getConnectedEpisodeMediaListSummaryBySeriesId(SERIES)
                .stream().map(MediaListSummary::getId).collect(Collectors.toList()));
    }
}
