package com.jalvonor.vod.meta.cache.service.query;

import com.jalvonor.vod.meta.cache.model.config.SubtitleConfig;
import com.jalvonor.vod.meta.cache.util.RedisCache;
import com.jalvonor.vod.meta.cache.util.RedisPrefix;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads subtitle configuration lists from Redis under the SubtitleConfig prefix.
 */
@Service
public class QuerySubtitleConfigService {
    @Autowired
    RedisCache redisCache;

    public List<SubtitleConfig> getObjects(String key){
        String rKey=getKey(key);
        // The list type is unchecked, so a value of another type fails only when its elements are
        // used.
        return redisCache.get(rKey);
    }

    private String getKey(String key){
        return RedisPrefix.SubtitleConfig+key;
    }
}
