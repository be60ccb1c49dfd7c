/*
 * Wraps a plain Catalog in the context's CacheInterceptor and counts how often its real methods
 * run, which shows whether a value came from the Caffeine first level, from Redis, or from the
 * method. System properties, set before the caches are made, switch off the first level of one
 * cache and turn another off entirely. "multi" uses both levels and logs statistics when the
 * manager is flushed. Redis keys have the form "{cache}::{key}" and are deleted up front so values
 * from earlier runs cannot serve hits.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.common.spring.cache.MultiLevelCache;
import com.jalvonor.vod.common.spring.cache.MultiLevelCacheManager;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.interceptor.CacheInterceptor;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Methods cached through the @Primary MultiLevelCacheManager, Caffeine in front of Redis, set per cache by CacheConfig. */
@SpringBootTest(classes = VodApplication.class)
@ExtendWith(OutputCaptureExtension.class)
class MultiLevelCacheTest {

    /**
     * Each method increments calls before returning a value built from its id, so the counter on
     * the unproxied target shows how many calls got past the cache.
     */
    public static class Catalog {
        final AtomicInteger calls = new AtomicInteger();

        @Cacheable(cacheNames = "multi", key = "#id")
        public String title(long id) {
            calls.incrementAndGet();
            return "t" + id;
        }

        /**
         * sync = true makes the lookup go through the cache's value-loader path; the "s" prefix
         * keeps its key apart from title's in the same cache.
         */
        @Cacheable(cacheNames = "multi", key = "'s' + #id", sync = true)
        public String titleSync(long id) {
            calls.incrementAndGet();
            return "s" + id;
        }

        /**
         * The body is empty: the annotation alone removes key id from "multi".
         */
        @CacheEvict(cacheNames = "multi", key = "#id")
        public void evict(long id) {
        }

        /**
         * Cache "multil2" has its first level turned off by the property set in configure().
         */
        @Cacheable(cacheNames = "multil2", key = "#id")
        public String redisOnly(long id) {
            calls.incrementAndGet();
            return "r" + id;
        }

        /**
         * Cache "multioff" is turned off entirely by property.
         */
        @Cacheable(cacheNames = "multioff", key = "#id", sync = true)
        public String uncached(long id) {
            calls.incrementAndGet();
            return "u" + id;
        }
    }

    @Autowired
    private CacheManager cacheManager;
    @Autowired
    private CacheInterceptor cacheInterceptor;
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Static and run before any test, so the properties are in place before the caches named here
     * are first made.
     */
    @BeforeAll
    static void configure() {
        // CacheConfig reads the config centre when a cache is first made
        System.setProperty("cache.multi.showStatLog", "true");
        System.setProperty("cache.multil2.l1.used", "false");
        System.setProperty("cache.multioff.used", "false");
    }

    /**
     * Clears the properties so other test classes in the same JVM do not see them.
     */
    @AfterAll
    static void clear() {
        System.clearProperty("cache.multi.showStatLog");
        System.clearProperty("cache.multil2.l1.used");
        System.clearProperty("cache.multioff.used");
    }

    private Catalog cached(Catalog target) {
        // the context's caching advice, as on a bean of the host
        ProxyFactory factory = new ProxyFactory(target);
        // Catalog implements no interface, so the proxy must subclass it; the advice then runs
        // around each public method call.
        factory.setProxyTargetClass(true);
        factory.addAdvice(cacheInterceptor);
        return (Catalog) factory.getProxy();
    }

    @Test
    void bothLevelsHoldTheValueUntilEvicted(CapturedOutput output) {
        // Clears the keys of all three caches so earlier runs cannot answer from Redis.
        redis.delete(Arrays.asList("multi::5", "multi::s5", "multil2::6"));
        assertTrue(cacheManager instanceof MultiLevelCacheManager);
        Catalog target = new Catalog();
        Catalog catalog = cached(target);

        assertEquals("t5", catalog.title(5));
        assertEquals("t5", catalog.title(5));
        // The second title(5) was served from the cache, so the method ran once.
        assertEquals(1, target.calls.get());
        MultiLevelCache cache = (MultiLevelCache) cacheManager.getCache("multi");
        // The first-level key is the boxed Long 5L that "#id" yields, while the Redis key uses the
        // text "5".
        assertEquals("t5", cache.getCacheL1().get(5L).get());
        assertTrue(redis.hasKey("multi::5"));
        // putIfAbsent finds the stored "t5" and returns it, so "other" is not stored.
        assertEquals("t5", cache.putIfAbsent(5L, "other").get());

        assertEquals("s5", catalog.titleSync(5));
        assertEquals("s5", catalog.titleSync(5));
        // titleSync ran once, bringing the count to 2.
        assertEquals(2, target.calls.get());
        assertTrue(redis.hasKey("multi::s5"));
        cache.getCacheL1().evict("s5");   // only Redis holds it now: read from there, not loaded
        assertEquals("s5", catalog.titleSync(5));
        assertEquals(2, target.calls.get());
        // The read from Redis filled the first level again.
        assertEquals("s5", cache.getCacheL1().get("s5").get());

        // Evict clears both levels, so the next title(5) runs the method again and the count
        // becomes 3.
        catalog.evict(5);
        assertNull(cache.getCacheL1().get(5L));
        assertFalse(redis.hasKey("multi::5"));
        assertEquals("t5", catalog.title(5));
        assertEquals(3, target.calls.get());

        ((MultiLevelCacheManager) cacheManager).flush();
        assertTrue(output.getOut().contains("[Caffeine Cache STAT]"));
        assertTrue(output.getOut().contains("multi: [hitRate:"));
        redis.delete(Arrays.asList("multi::5", "multi::s5"));
    }

    @Test
    void aCacheWithL1OffReadsAndWritesRedisOnly() {
        redis.delete("multil2::6");
        Catalog target = new Catalog();
        Catalog catalog = cached(target);

        assertEquals("r6", catalog.redisOnly(6));
        assertEquals("r6", catalog.redisOnly(6));
        assertEquals(1, target.calls.get());
        // getCacheL1() is null when the first level is off, so every read goes to Redis.
        assertNull(((MultiLevelCache) cacheManager.getCache("multil2")).getCacheL1());
        assertTrue(redis.hasKey("multil2::6"));

        // With the Redis key gone there is nowhere to read the value from, so the method runs
        // again.
        redis.delete("multil2::6");
        assertEquals("r6", catalog.redisOnly(6));
        assertEquals(2, target.calls.get());
        redis.delete("multil2::6");
    }

    @Test
    void aCacheThatIsOffRunsTheMethodEachTime() {
        Catalog target = new Catalog();
        Catalog catalog = cached(target);
        // The method runs on every call, so two calls give a count of 2.
        assertEquals("u7", catalog.uncached(7));
        assertEquals("u7", catalog.uncached(7));
        assertEquals(2, target.calls.get());
    }
}
