/*
 * Spring's primary CacheManager: it creates one MultiLevelCache per name on first request,
 * configures it with a CacheConfig built from that name, and keeps it in a concurrent map. Once a
 * minute, flush logs Caffeine statistics for every cache whose L1 level and stat logging are both
 * on.
 */
package com.jalvonor.vod.common.spring.cache;

import com.github.benmanes.caffeine.cache.stats.CacheStats;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.caffeine.CaffeineCache;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@Primary
public class MultiLevelCacheManager implements CacheManager {
	private static final Logger logger = LoggerFactory.getLogger(MultiLevelCacheManager.class);

	/**
	 * Only grows: getCache adds entries and nothing here removes them.
	 */
	private final ConcurrentMap<String, Cache> cacheMap = new ConcurrentHashMap<>(16);

	private RedisConnectionFactory redisConnectionFactory;

	@Autowired
	public void setRedisConnectionFactory(RedisConnectionFactory redisConnectionFactory) {
		this.redisConnectionFactory = redisConnectionFactory;
	}

	@Override
	public Collection<String> getCacheNames() {
		// An unmodifiable live view, so names created later also appear in it.
		return Collections.unmodifiableSet(this.cacheMap.keySet());
	}

	private Cache createCache(String name,
							  RedisConnectionFactory redisConnectionFactory, CacheConfig cacheConfig) {
		return new MultiLevelCache(name, redisConnectionFactory, cacheConfig);
	}

	/**
	 * Unlike getCache, returns null for a name that has not been created yet.
	 */
	public Cache getRealCache(String cacheName) {
		return this.cacheMap.get(cacheName);
	}

	@Override
	public Cache getCache(String name) {
		// The first read takes no lock. The second read inside the lock ensures that two threads
		// asking for the same new name build only one MultiLevelCache and log its creation once.
		Cache cache = this.cacheMap.get(name);
		if (cache == null) {
			synchronized (this.cacheMap) {
				cache = this.cacheMap.get(name);
				if (cache == null) {
					CacheConfig cacheConfig = new CacheConfig(name);
					cache = createCache(name, redisConnectionFactory, cacheConfig);
					this.cacheMap.put(name, cache);
				}
			}
		}
		return cache;
	}

	private String getCacheStatString(String cacheName, CacheStats stats) {
		// Rates are fractions scaled to percentages, so a hitRate of 0.875 prints as "87.50%". The
		// name is right-aligned in 30 characters and each line ends with a newline.
		return String.format("%30s: [hitRate:%3.2f%%] [missRate:%3.2f%%] [hitCount:%6s] [missCount:%6s] [loadSuccess:%6s] [totalLoadCount:%6s] [evictionCount:%6s]\n",
				cacheName,
				stats.hitRate() * 100,
				stats.missRate() * 100,
				stats.hitCount(),
				stats.missCount(),
				stats.loadSuccessCount(),
				stats.loadCount(),
				stats.evictionCount());
	}

	/**
	 * fixedDelay waits 60000 ms after the previous run finishes before starting the next.
	 */
	@Scheduled(fixedDelay = 1000 * 60)
	public void flush() {
		// This pre-pass counts the caches that qualify, so nothing is logged, not even the header,
		// when none qualify.
		long count = this.cacheMap.values().stream()
				.filter(cache -> ((MultiLevelCache)cache.getNativeCache()).getCacheConfig().isCacheL1Used() &&
						((MultiLevelCache)cache.getNativeCache()).getCacheConfig().isCacheShowStatLog())
				.count();
		if (count > 0) {
			StringBuilder statStr = new StringBuilder("[Caffeine Cache STAT] :\n");
			this.cacheMap.values().forEach(cache -> {
				MultiLevelCache multiLevelCache = ((MultiLevelCache)cache.getNativeCache());
				if (multiLevelCache.getCacheConfig().isCacheL1Used() &&
						multiLevelCache.getCacheConfig().isCacheShowStatLog() &&
						multiLevelCache.getCacheL1() instanceof CaffeineCache) {
					CacheStats stats =
							((CaffeineCache) multiLevelCache.getCacheL1()).getNativeCache().stats();
					statStr.append(getCacheStatString(multiLevelCache.getName(), stats));
				}
			});
			// Drops the newline after the last stats line before logging.
			logger.info(statStr.substring(0, statStr.length() - 1));
		}
	}
}
