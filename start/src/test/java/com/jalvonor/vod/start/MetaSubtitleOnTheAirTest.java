/*
 * Writes subtitle configs and on-the-air entries straight into Redis and checks that the query
 * services read them back, or return null where nothing is stored. The on-the-air case runs twice.
 * With no root version in MetaCacheContext, it reads the plain "on-the-air" hash written through
 * the JSON template. With a version set, it reads the "on-the-air-linked:{root}:{version}" hash
 * written through the protobuf template.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.config.SubtitleConfig;
import com.jalvonor.vod.meta.cache.model.playlist.OnTheAir;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;
import com.jalvonor.vod.meta.cache.service.query.OnTheAirQueryService;
import com.jalvonor.vod.meta.cache.service.query.QuerySubtitleConfigService;
import com.jalvonor.vod.meta.cache.util.MetaCacheContext;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;

/** Subtitle configs and on-the-air entries are read back from the keys they are written under. */
@SpringBootTest(classes = VodApplication.class)
class MetaSubtitleOnTheAirTest {

    @Autowired
    QuerySubtitleConfigService subtitles;
    @Autowired
    OnTheAirQueryService onTheAir;
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    ProtobufRedisTemplate pb;

    @Test
    void subtitleConfigsByKey() {
        // The list is stored under "scfg:" plus the id, so getObjects("t009") has to add that
        // prefix itself; the two entries give size 2.
        redisTemplate.opsForValue().set("scfg:t009", new ArrayList<>(Arrays.asList(new SubtitleConfig(), new SubtitleConfig())));
        assertEquals(2, subtitles.getObjects("t009").size());
        // Deleting first means no value from an earlier run can be under this key, so the null
        // check covers the absent-key case.
        redisTemplate.delete("scfg:t009-none");
        assertNull(subtitles.getObjects("t009-none"));
    }

    @Test
    void onTheAirFromTheOldOrTheVersionedHash() {
        // Clears any version left on the shared context, so the lookup goes to the unversioned
        // hash.
        MetaCacheContext.getContext().set("rootNodeVersion", null);
        redisTemplate.opsForHash().put("on-the-air", "9501", entry(3));
        assertEquals(3, onTheAir.getOnTheAir(MetaRedisKey.KEY_ON_THE_AIR, 9501).getLatestSeason());
        // Field 9599 was never put into the hash, so its lookup comes back as null.
        assertNull(onTheAir.getOnTheAir(MetaRedisKey.KEY_ON_THE_AIR, 9599));

        // Root 9500 at version 2 gives the key "on-the-air-linked:9500:2", the hash filled on the
        // next line.
        MetaCacheContext.getContext().set("rootNodeVersion", new PlaylistNodeVersion().setPlaylistNodeId(9500L).setVersion(2L));
        pb.opsForHash().put("on-the-air-linked:9500:2", "9501", entry(4));
        assertEquals(4, onTheAir.getOnTheAir(MetaRedisKey.KEY_ON_THE_AIR_LINKED, 9501).getLatestSeason());
        // Reset so the version set here does not reach other tests that read the same context.
        MetaCacheContext.getContext().set("rootNodeVersion", null);
    }

    /**
     * Builds an entry for id 9501 whose season is the value the assertions read back.
     */
    static OnTheAir entry(int season) {
        OnTheAir entry = new OnTheAir();
        entry.setVmsId(9501);
        entry.setLatestSeason(season);
        return entry;
    }
}
