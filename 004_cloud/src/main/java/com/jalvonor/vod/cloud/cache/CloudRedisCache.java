/*
 * Spring service that gives the inherited RedisCache operations the cloudRedisTemplate, so cached
 * entries use that template's string keys and fastjson values with class names.
 */
package com.jalvonor.vod.cloud.cache;

import com.jalvonor.vod.common.cache.redis.RedisCache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class CloudRedisCache extends RedisCache {
    @Autowired
    public CloudRedisCache(@Qualifier("cloudRedisTemplate") RedisTemplate cloudRedisTemplate) {
        super(cloudRedisTemplate);
    }
}
