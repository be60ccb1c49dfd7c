package com.jalvonor.vod.meta.cache.service.common;

import com.jalvonor.vod.meta.cache.util.RedisCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads values cached under a prefix plus an id, keyed back by that id.
 */
public class QueryMediaService<T> {

    private final RedisCache redisCache;

    public QueryMediaService(RedisCache redisCache) {
        this.redisCache = redisCache;
    }

    /**
     * Ids with no cached value are left out.
     */
    public Map<Long, T> getObjectByVmsIds(String prefix, Set<Long> ids) {
        Set<String> keys = new HashSet<>();
        for (Long id : ids) {
            keys.add(prefix + id);
        }
        Map<String, T> cached = redisCache.mGet(keys);
        Map<Long, T> result = new HashMap<>();
        for (Map.Entry<String, T> e : cached.entrySet()) {
            result.put(Long.valueOf(e.getKey().substring(prefix.length())), e.getValue());
        }
        return result;
    }
}
