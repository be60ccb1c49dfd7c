/*
 * Reads one OnTheAir entry from a Redis hash. The key kind reported by MetaCacheUtil.splicePLKey
 * decides which of the two injected templates reads it.
 */
package com.jalvonor.vod.meta.cache.service.query;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.playlist.OnTheAir;
import com.jalvonor.vod.meta.cache.util.MetaCacheUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class OnTheAirQueryService {

    private RedisTemplate<String, ?> redisTemplate;
    private ProtobufRedisTemplate protobufRedisTemplate;

    @Autowired
    public void setRedisTemplate(RedisTemplate<String, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @Autowired
    public void setProtobufRedisTemplate(ProtobufRedisTemplate protobufRedisTemplate) {
        this.protobufRedisTemplate = protobufRedisTemplate;
    }

    public OnTheAir getOnTheAir(MetaRedisKey metaRedisKey, long vmsId) {
        MetaCacheUtil.PLKey plKey = MetaCacheUtil.splicePLKey(metaRedisKey);
        // Keys flagged old are read through the plain RedisTemplate, and all other keys through
        // the protobuf template. Both read the hash field named by the decimal vmsId (vmsId 42
        // reads field "42") and cast the value to OnTheAir.
        if (plKey.isOld()) {
            return (OnTheAir)redisTemplate.opsForHash().get(plKey.getKey(), Long.toString(vmsId));
        } else {
            return (OnTheAir)protobufRedisTemplate.opsForHash().get(plKey.getKey(), Long.toString(vmsId));
        }
    }
}
