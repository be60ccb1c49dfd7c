/*
 * Checks the QueryMediaCloudService lookups of a media's cloud files in Elasticsearch and of cache
 * entries in Redis. A one-time setup, reusing MetaEsCacheTest's helpers, recreates two indexes.
 * media_cloud_search_index gets three files of media 9701, one of them in DELETE status, and
 * media_search_index gets two media documents tagged by cid and audio language. The search test
 * checks which lookups drop the deleted file; the cache test writes Redis keys built from the
 * document id or cid and reads them back through the service.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.model.cloud.ECloudFileStatus;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.cloud.MediaCloud;
import com.jalvonor.vod.es.api.model.service.cloud.MediaCloudSearchIndex;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.meta.cache.service.query.QueryMediaCloudService;
import com.jalvonor.vod.meta.cache.util.EsCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Cloud files of a media from media_cloud_search_index (deleted ones left out where the code says), their cache entries from Redis. */
@SpringBootTest(classes = VodApplication.class)
class MetaQueryMediaCloudTest {

    /**
     * The media that every file belongs to; it is also the seriesId of both media documents.
     */
    static final long VMS = 9701;

    @Autowired
    QueryMediaCloudService service;
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @BeforeAll
    static void documents(@Autowired EsCache esCache) throws Exception {
        MetaEsCacheTest.recreate(esCache, "media_cloud_search_index", "media_cloud_search_index");
        List<IDocument> files = new ArrayList<>();
        // r1 is cid 12, season 1, episode 1; r2 has the same cid, episode 2, and is deleted; r3 is
        // cid 13, season 2, episode 1.
        files.add(file("r1", 12, 1, 1, ECloudFileStatus.NORMAL));
        files.add(file("r2", 12, 1, 2, ECloudFileStatus.DELETE));
        files.add(file("r3", 13, 2, 1, ECloudFileStatus.NORMAL));
        esCache.upserts("media_cloud_search_index", "media_cloud_search_index", files);

        MetaEsCacheTest.recreate(esCache, "media_search_index", "media_search_index");
        MediaSearchIndex en = MetaEsCacheTest.media(9711, VMS);
        // Each entry pairs a cid with a language as cid#language, so en has cid 12 in English and
        // Portuguese, and other has cid 13 in English only.
        en.setCloudsAudioLanguage(new HashSet<>(Arrays.asList("12#en", "12#pt")));
        MediaSearchIndex other = MetaEsCacheTest.media(9712, VMS);
        other.setCloudsAudioLanguage(Collections.singleton("13#en"));
        esCache.upserts("media_search_index", "media_search_index", Arrays.asList(en, other));
    }

    static MediaCloudSearchIndex file(String resId, long cid, int season, int episode, ECloudFileStatus status) {
        MediaCloudSearchIndex doc = new MediaCloudSearchIndex();
        // The document id has the form vmsId-resId, the same as the mc: Redis keys below, so each
        // index entry matches one cache entry.
        doc.setDocumentId(VMS + "-" + resId);
        doc.setId(VMS);
        doc.setCid(cid);
        doc.setResId(resId);
        doc.setSeason(season);
        doc.setEpisode(episode);
        // Status is stored as the enum's ordinal, so reordering ECloudFileStatus would change what
        // the stored numbers mean.
        doc.setStatus(status.ordinal());
        return doc;
    }

    static Set<String> resIds(Collection<MediaCloudSearchIndex> indexes) {
        return indexes.stream().map(MediaCloudSearchIndex::getResId).collect(Collectors.toSet());
    }

    static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    @Test
    void searchIndexesOfCloudFiles() {
        // r2 is asked for but left out because it is deleted.
        assertEquals(set("r1", "r3"), resIds(service.getSearchIndexByCidsAndResIds(new HashSet<>(Arrays.asList(12L, 13L)), set("r1", "r2", "r3"))));
        // Cid 12 in season 1 has r1 and r2; r2 is deleted, which leaves r1.
        assertEquals(set("r1"), resIds(service.getSearchIndexByCidsAndVmsIdAndSeason(Collections.singleton(12L), VMS, 1)));
        assertEquals(set("r1", "r3"), resIds(service.getSearchIndexByVmsId(VMS)));
        assertEquals(set("r3"), resIds(service.getSearchIndexByVmsId(VMS, 2, 1)));
        // Season 1, episode 2 is only r2, which is deleted, so nothing is returned.
        assertTrue(service.getSearchIndexByVmsId(VMS, 1, 2).isEmpty());
        // this lookup keeps deleted files
        assertEquals(set("r1", "r2", "r3"), resIds(service.getSearchIndexByVmsIds(VMS)));

        // Only 9711 carries 12#en; 9712 has English only under cid 13, and neither has French.
        Set<MediaSearchIndex> media = service.getMediaSearchIndexes(VMS, Collections.singletonList(12L), Arrays.asList("en", "fr"));
        assertEquals(Collections.singleton(9711L), media.stream().map(MediaSearchIndex::getId).collect(Collectors.toSet()));
    }

    @Test
    void cacheEntriesByIndexAndCid() {
        List<MediaCloudSearchIndex> indexes = service.getSearchIndexByVmsId(VMS);
        // an empty MediaCloud can be written; a real entry carries fields it doesn't declare
        redisTemplate.opsForValue().set("mc:" + VMS + "-r1", new MediaCloud());
        // Written as raw JSON with @class, so the typed template must deserialize it, fileName
        // field included.
        stringRedisTemplate.opsForValue().set("mc:" + VMS + "-r3", "{\"@class\":\"" + MediaCloud.class.getName() + "\",\"fileName\":\"a.mkv\"}");
        Map<MediaCloudSearchIndex, MediaCloud> both = service.getMediaCloudByIndex(indexes);
        assertEquals(set("r1", "r3"), resIds(both.keySet()));
        // With r3's entry gone, the map has no key for it rather than a null value.
        redisTemplate.delete("mc:" + VMS + "-r3");
        Map<MediaCloudSearchIndex, MediaCloud> clouds = service.getMediaCloudByIndex(indexes);
        assertEquals(set("r1"), resIds(clouds.keySet()));

        // mc-cid-id:<cid> holds the media ids of a cid and cg:<cid> its genres. Cid 19 has
        // neither, so it is absent from the map and its genre set is empty.
        redisTemplate.opsForValue().set("mc-cid-id:12", new HashSet<>(Arrays.asList(VMS, 9702L)));
        redisTemplate.opsForValue().set("cg:12", new HashSet<>(Arrays.asList(3L, 4L)));
        redisTemplate.delete("cg:19");
        assertEquals(Collections.singletonMap(12L, new HashSet<>(Arrays.asList(VMS, 9702L))),
                service.getVmsIdByCids(new HashSet<>(Arrays.asList(12L, 19L))));
        assertEquals(new HashSet<>(Arrays.asList(3L, 4L)), service.getGenreByCid(12L));
        assertTrue(service.getGenreByCid(19L).isEmpty());
    }
}
