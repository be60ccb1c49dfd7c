/*
 * Wraps a Guava cache of string keys with expiry after write and an optional size bound, storing
 * each value inside an Optional because Guava caches reject null values. get and mGet return null
 * alike for a missing key, an expired one or a stored null, while exists tells a stored null apart
 * from absence. Each public method catches exceptions, logs them and returns null or nothing
 * instead of throwing.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuavaCache {
    private static final Logger logger = LoggerFactory.getLogger(GuavaCache.class);
    // clear executor
    private static ScheduledExecutorService clearExecutor =  Executors.newScheduledThreadPool(8);

    Cache<String, Object> guavaCache = null;

    private long statSeconds = 300;

    private long metricSeconds = 60;

    private String cacheName;

    private Long maximumSize = 0L;

    public GuavaCache(String cacheName, long expireSeconds, long maximumSize) {
        this.cacheName = cacheName;

        this.maximumSize = maximumSize;

        // A maximumSize of 0 means no size bound. Any other value also lets Guava evict entries
        // once that count is reached, besides expiry.
        if (maximumSize == 0) {
            guavaCache = CacheBuilder.newBuilder()
                    .recordStats()
                    .expireAfterWrite(expireSeconds, TimeUnit.SECONDS)
                    .build();
        } else {
            guavaCache = CacheBuilder.newBuilder()
                    .recordStats()
                    .expireAfterWrite(expireSeconds, TimeUnit.SECONDS)
                    .maximumSize(maximumSize)
                    .build();
        }

        // Starts at once and repeats every four hours. cleanUp does expiry housekeeping that Guava
        // otherwise does only during reads and writes. The catch keeps an exception from ending
        // the schedule, since a periodic task that throws is not run again.
        clearExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try{
                    guavaCache.cleanUp();
                }catch (Exception e){
                }
            }
        }, 0, 4, TimeUnit.HOURS);
    }




    public void del(String key) {
        try {
            guavaCache.invalidate(key);
        }catch (Exception ex) {
            logger.error("del(),exception:{}", ex);
        }
    }

    /**
     * Returns true for a key holding a cached null, even though get returns null for it. Returns
     * null, not false, when the lookup throws.
     */
    public Boolean exists(String key) {
        try {
            return guavaCache.asMap().containsKey(key);
        }catch (Exception ex) {
            logger.error("del(),exception:{}", ex);
            return null;
        }
    }

    public <V> V get(String key) {
        try {
            Optional<V> optObj = (Optional<V>)guavaCache.getIfPresent(key);

            if (optObj == null) {
                return null;
            }

            if (!optObj.isPresent()) {
                return null;
            }

            return optObj.get();
        }catch (Exception ex) {
            logger.error("get(),exception:{}", ex);
            return null;
        }
    }

    // values are wrapped in Optional so null can be cached
    public <V> void set(String key, V value) {
        try {
            Optional<V> optValue = Optional.ofNullable(value);

            guavaCache.put(key, optValue);
        }catch (Exception ex) {
            logger.error("set(),exception:{}", ex);
        }
    }

    /**
     * The result has one element per key, in the same order, with null for each miss. If any
     * lookup throws, for example on a null key, the whole result is null.
     */
    public <V> List<V> mGet(String[] keys) {
        try {
            List<V> results = new ArrayList<>();

            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];

                Optional<V> optObj = (Optional<V>) guavaCache.getIfPresent(key);

                V obj = null;

                if (optObj == null) {
                    obj = null;
                } else if (optObj.isPresent()) {
                    obj = optObj.get();
                } else {
                    obj = null;
                }

                results.add(obj);
            }

            return results;
        }catch (Exception ex) {
            logger.error("mGet(),exception:{}", ex);
            return null;
        }
    }

    /**
     * Entries are put one at a time, so an exception partway through leaves the earlier ones
     * stored.
     */
    public <V> void mSet(Map<String, V> keyValueMap) {
        try {
            for (Map.Entry<String, V> e : keyValueMap.entrySet()) {
                Optional<V> optValue = Optional.ofNullable(e.getValue());
                guavaCache.put(e.getKey(), optValue);
            }
        }catch (Exception ex) {
            logger.error("mSet(),exception:{}", ex);
        }
    }

    public Set<String> keys() {
        try {
            // asMap returns a live view, so this key set reflects later puts, removals and expiry
            // rather than being a snapshot.
            return guavaCache.asMap().keySet();
        }catch (Exception ex) {
            logger.error("keys(),exception:{}", ex);
            return null;
        }
    }
}
