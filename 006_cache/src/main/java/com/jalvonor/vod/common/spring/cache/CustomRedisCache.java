/*
 * Subclasses RedisCache without adding behaviour, giving classes in this package a constructor
 * they can call with a name, writer and configuration.
 */
package com.jalvonor.vod.common.spring.cache;

import org.springframework.data.redis.cache.RedisCache;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheWriter;

public class CustomRedisCache extends RedisCache {
	protected CustomRedisCache(String name, RedisCacheWriter cacheWriter, RedisCacheConfiguration cacheConfig) {
		super(name, cacheWriter, cacheConfig);
	}
}
