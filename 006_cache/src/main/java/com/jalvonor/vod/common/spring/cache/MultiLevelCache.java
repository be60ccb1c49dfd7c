/*
 * A two-level Spring cache: an in-process Caffeine cache (L1) sits in front of a Redis cache (L2),
 * and CacheConfig switches each level on or off. Reads try L1 first and then L2. The get methods
 * copy an L2 hit back into L1, so the next read for that key is served from memory. Writes go to
 * L1 first and then L2, while evict and clear go to L2 first and then L1. The level flags in
 * cacheConfig are read on every call, but the level objects are built only once, in the
 * constructor.
 */
package com.jalvonor.vod.common.spring.cache;

import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.Cache;
import org.springframework.cache.caffeine.CaffeineCache;
import org.springframework.cache.support.AbstractValueAdaptingCache;
import org.springframework.data.redis.cache.CacheKeyPrefix;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializationContext;

public class MultiLevelCache extends AbstractValueAdaptingCache {

	private static final Logger logger = LoggerFactory.getLogger(MultiLevelCache.class);

	private String cacheName;
	/**
	 * Null when its level is off, which is why each access first checks the matching isCacheL1Used
	 * or isCacheL2Used flag.
	 */
	private Cache cacheL1;
	private Cache cacheL2;

	private CacheConfig cacheConfig;

	public MultiLevelCache(String name, RedisConnectionFactory redisConnectionFactory, CacheConfig cacheConfig) {
		// The base class, the Caffeine level and the Redis level all take the same null-value
		// flag, so they agree on whether a null result is stored.
		super(cacheConfig.isCacheAllowNullValue());
		this.cacheName = name;
		this.cacheConfig = cacheConfig;
		// L1
		if (cacheConfig.isCacheL1Used()) {
			// Soft values let the garbage collector reclaim entries under memory pressure. An
			// entry leaves on whichever of the write or access timeouts comes first, or when the
			// size limit is reached. recordStats is what lets MultiLevelCacheManager.flush report
			// hit and miss rates.
			com.github.benmanes.caffeine.cache.Cache<Object, Object> caffeineCache = Caffeine.newBuilder().softValues()
					.maximumSize(cacheConfig.getCacheL1MaximumSize())
					.expireAfterWrite(cacheConfig.getCacheL1ExpireSecondAfterWrite(), TimeUnit.SECONDS)
					.expireAfterAccess(cacheConfig.getCacheL1ExpireSecondAfterAccess(), TimeUnit.SECONDS)
					.recordStats()
					.build();
			// The flag passed here decides whether CaffeineCache keeps a cached null as an entry
			// or drops it.
			this.cacheL1 = new CaffeineCache(name, caffeineCache, cacheConfig.isCacheAllowNullValue());
		}
		// L2
		if (cacheConfig.isCacheL2Used()) {
			RedisCacheWriter cacheWriter = RedisCacheWriter.nonLockingRedisCacheWriter(redisConnectionFactory);
			// Named after the cache so that the key prefix, when enabled, separates this cache's
			// entries in Redis from those of other caches.
			RedisCacheConfiguration redisConfig = this.getRedisCacheConfiguration(name, cacheConfig);
			this.cacheL2= new CustomRedisCache(name, cacheWriter, redisConfig);
		}
		if (cacheConfig.isCacheL1Used() || cacheConfig.isCacheL2Used()) {
			logger.info("[Cache Manager] Create a new cache[{}] with Config[{}]",
					name, cacheConfig);
		}
	}

	/**
	 * RedisCacheConfiguration is immutable and each builder call returns a new instance, so every
	 * step must reassign redisConfig or the setting is lost.
	 */
	private RedisCacheConfiguration getRedisCacheConfiguration(String name, CacheConfig cacheConfig){
		RedisCacheConfiguration redisConfig = RedisCacheConfiguration.defaultCacheConfig();
		if (cacheConfig.isCacheL2UsePrefix()) {
			// With the simple prefix, key 42 in cache "video" is stored under "video::42". Without
			// a prefix it is stored under "42", and any other unprefixed cache using key 42 shares
			// that Redis entry.
			redisConfig = redisConfig.computePrefixWith(CacheKeyPrefix.simple());
		} else {
			redisConfig = redisConfig.disableKeyPrefix();
		}
		// Every entry gets the same time-to-live in seconds. In Spring Data Redis a zero duration
		// leaves entries with no expiry.
		redisConfig = redisConfig.entryTtl(Duration.ofSeconds(cacheConfig.getCacheL2ExpireSecondAfterWrite()));
		if (!cacheConfig.isCacheAllowNullValue()) {
			// With null caching disabled, RedisCache rejects a null value on put with an
			// IllegalArgumentException.
			redisConfig = redisConfig.disableCachingNullValues();
		}
		// The generic Jackson serializer writes type information into the JSON, so a value read
		// back comes out as its stored class instead of a plain map.
		redisConfig = redisConfig.serializeValuesWith(RedisSerializationContext.SerializationPair.fromSerializer(
				new GenericJackson2JsonRedisSerializer()));
		return redisConfig;
	}

	@Override
	protected Object lookup(Object key) {
		if (!cacheConfig.isCacheUsed()) {
			return null;
		}
		ValueWrapper valueWrapper = null;
		if (cacheConfig.isCacheL1Used()) {
			// A null wrapper means a miss. A wrapper holding null is a cached null, which counts
			// as a hit and returns null without consulting L2.
			valueWrapper = cacheL1.get(key);
		}
		if (valueWrapper != null) {
			Object value = valueWrapper.get();
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE LOOKUP] Hit Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
			return value;
		} else {
			if (cacheConfig.isCacheL2Used()) {
				valueWrapper = cacheL2.get(key);
			}
			if (valueWrapper != null) {
				Object value = valueWrapper.get();
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE LOOKUP] Hit Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
							cacheName, key, value);
				}
				return value;
			} else {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE LOOKUP] Cache miss.CACHE[{}],KEY[{}]",
							cacheName, key);
				}
				return null;
			}
		}
	}

	@Override
	public String getName() {
		return cacheName;
	}

	@Override
	public Object getNativeCache() {
		return this;
	}

	@Override
	public ValueWrapper get(Object key) {
		if (!cacheConfig.isCacheUsed()) {
			return null;
		}
		ValueWrapper wrapper = null;
		if (cacheConfig.isCacheL1Used()) {
			wrapper = cacheL1.get(key);
		}
		if (wrapper != null) {
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE GET] Hit Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, wrapper.get());
			}
			return wrapper;
		} else {
			if (cacheConfig.isCacheL2Used()) {
				wrapper = cacheL2.get(key);
			}
			if (wrapper != null) {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Hit Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
							cacheName, key, wrapper.get());
				}
				if (cacheConfig.isCacheL1Used()) {
					// Copying the L2 hit into L1 makes later reads for this key skip Redis until
					// the L1 entry expires.
					cacheL1.put(key, wrapper.get());
					if (cacheConfig.isCacheShowLog()) {
						logger.info("[CACHE GET] Hit Redis Cache, Update Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
								cacheName, key, wrapper.get());
					}
				}
				return wrapper;
			} else {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Cache miss.CACHE[{}],KEY[{}]",
							cacheName, key);
				}
				return null;
			}
		}
	}

	@Override
	public <T> T get(Object key, Class<T> type) {
		if (!cacheConfig.isCacheUsed()) {
			return null;
		}
		T value = null;
		if (cacheConfig.isCacheL1Used()) {
			value = cacheL1.get(key, type);
		}
		if (value != null) {
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE GET] Hit Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
			return value;
		} else {
			if (cacheConfig.isCacheL2Used()) {
				value = cacheL2.get(key, type);
			}
			if (value != null) {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Hit Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
							cacheName, key, value);
				}
				if (cacheConfig.isCacheL1Used()) {
					cacheL1.put(key, value);
					if (cacheConfig.isCacheShowLog()) {
						logger.info("[CACHE GET] Hit Redis Cache, Update Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
								cacheName, key, value);
					}
				}
				return value;
			} else {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Cache miss.CACHE[{}],KEY[{}]",
							cacheName, key);
				}
				return null;
			}
		}
	}

	@Override
	public <T> T get(Object key, Callable<T> valueLoader) {
		if (!cacheConfig.isCacheUsed()) {
			try {
				return valueLoader.call();
			} catch (Exception e) {
				throw new ValueRetrievalException(key, valueLoader, e);
			}
		}
		T value = null;
		if (cacheConfig.isCacheL1Used()) {
			// With L2 on, an L1 miss must go on to L2 (which loads and stores on its miss), so L1
			// only loads itself when it is the one level.
			if (cacheConfig.isCacheL2Used()) {
				ValueWrapper wrapper = cacheL1.get(key);
				// This cast is unchecked, so a stored value of the wrong type only fails where the
				// caller uses it.
				value = wrapper == null ? null : (T) wrapper.get();
			} else {
				value = cacheL1.get(key, valueLoader);
			}
		}
		if (value != null) {
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE GET] Hit Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						 cacheName, key, value);
			}
			return value;
		} else {
			if (cacheConfig.isCacheL2Used()) {
				// RedisCache runs the loader on a Redis miss and stores its result there, so value
				// is either the Redis hit or the newly loaded value.
				value = cacheL2.get(key, valueLoader);
			}
			if (value != null) {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Hit Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
							cacheName, key, value);
				}
				if (cacheConfig.isCacheL1Used()) {
					// Filled after both an L2 hit and a fresh load, so the loaded value also lands
					// in memory.
					cacheL1.put(key, value);
				}
				return value;
			} else {
				if (cacheConfig.isCacheShowLog()) {
					logger.info("[CACHE GET] Cache miss.CACHE[{}],KEY[{}]",
							cacheName, key);
				}
				return null;
			}
		}
	}

	@Override
	public void put(Object key, Object value) {
		if (cacheConfig.isCacheL1Used()) {
			cacheL1.put(key, value);
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE PUT] Set Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
		}
		if (cacheConfig.isCacheL2Used()) {
			cacheL2.put(key, value);
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE PUT] Set Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
		}
	}

	@Override
	public ValueWrapper putIfAbsent(Object key, Object value) {
		// The value already present (L2's when it has one) is returned, as the Cache contract asks.
		ValueWrapper existing = null;
		if (cacheConfig.isCacheL1Used()) {
			// Holds L1's existing value for now, but an existing value reported by L2 replaces it
			// below. If only L1 reports one, that value is returned.
			existing = cacheL1.putIfAbsent(key, value);
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE PUT IF ABSENT] Set Guava Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
		}
		if (cacheConfig.isCacheL2Used()) {
			ValueWrapper existingL2 = cacheL2.putIfAbsent(key, value);
			if (existingL2 != null) {
				existing = existingL2;
			}
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE PUT IF ABSENT] Set Redis Cache.CACHE[{}],KEY[{}],VALUE[{}]",
						cacheName, key, value);
			}
		}
		return existing;
	}

	@Override
	public void evict(Object key) {
		if (cacheConfig.isCacheL2Used()) {
			cacheL2.evict(key);
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE EVICT] Remove Redis Cache.CACHE[{}],KEY[{}]",
						cacheName, key);
			}
		}
		if (cacheConfig.isCacheL1Used()) {
			cacheL1.evict(key);
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE EVICT] Remove Guava Cache.CACHE[{}],KEY[{}]",
						cacheName, key);
			}
		}
	}

	@Override
	public void clear() {
		if (cacheConfig.isCacheL2Used()) {
			cacheL2.clear();
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE EVICT] Clear Redis Cache.CACHE[{}]",
						cacheName);
			}
		}
		if (cacheConfig.isCacheL1Used()) {
			cacheL1.clear();
			if (cacheConfig.isCacheShowLog()) {
				logger.info("[CACHE EVICT] Clear Guava Cache.CACHE[{}]",
						cacheName);
			}
		}
	}

	public Cache getCacheL1() {
		return cacheL1;
	}

	/**
	 * The flags are still read from cacheConfig, so setting a level to null while its flag is on
	 * makes the next access to that level throw NullPointerException.
	 */
	public void setCacheL1(Cache cacheL1) {
		this.cacheL1 = cacheL1;
	}

	public Cache getCacheL2() {
		return cacheL2;
	}

	public void setCacheL2(Cache cacheL2) {
		this.cacheL2 = cacheL2;
	}

	public CacheConfig getCacheConfig() {
		return cacheConfig;
	}

	/**
	 * Replacing the config does not build any levels. Turning on a level that was off at
	 * construction leaves its field null.
	 */
	public void setCacheConfig(CacheConfig cacheConfig) {
		this.cacheConfig = cacheConfig;
	}
}
