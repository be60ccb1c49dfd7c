/*
 * Checks the common Redis wiring on a single node (port 6379). That covers the JSON, string and
 * protobuf templates, the cache manager's TTL and key generator, the RedisCache facade, the meta
 * RedisCache's conditional sets, and the distributed lock with the single-runner task built on it.
 * Keys are removed at the end of each check; redisCacheFacade also deletes its keys first, so
 * leftovers of a failed run don't change counts. The lock test uses a task class whose two
 * instances share one task id, so they contend for one lock.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.cache.redis.RedisCache;
import com.jalvonor.vod.common.tools.distributed.BaseNonConcurrentByRedisDistributedTask;
import com.jalvonor.vod.common.tools.distributed.DistributedLockByRedisImpl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/** The Redis wiring (single Redis), the RedisCache facade, the distributed lock and single-runner task. */
@SpringBootTest(classes = VodApplication.class)
class CommonRedisTest {

    @Autowired
    @Qualifier("vodRedisConnectionFactory")
    private RedisConnectionFactory connectionFactory;
    @Autowired
    private RedisTemplate<String, Object> redisTemplate;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private ProtobufRedisTemplate protobufRedisTemplate;
    @Autowired
    @Qualifier("cacheManager")
    private CacheManager cacheManager;
    @Autowired
    @Qualifier("cacheKeyGenerator")
    private KeyGenerator keyGenerator;

    /**
     * Public fields with no annotations, so the JSON and protobuf serializers must handle a plain
     * class.
     */
    public static class Item {
        public String name;
        public List<Long> ids;
    }

    private static Item item(String name) {
        Item item = new Item();
        item.name = name;
        item.ids = Arrays.asList(1L, 2L);
        return item;
    }

    @Test
    void templatesAndCacheManagerTalkToTheSingleRedis() throws Exception {
        LettuceConnectionFactory lettuce = (LettuceConnectionFactory) connectionFactory;
        assertFalse(lettuce.isClusterAware());
        assertEquals(6379, lettuce.getPort());

        // Written with a 60-second expiry so a failed run leaves nothing behind for long.
        redisTemplate.opsForValue().set("wiring:json", item("a"), 60, TimeUnit.SECONDS);
        Item read = (Item) redisTemplate.opsForValue().get("wiring:json");
        assertEquals("a", read.name);
        assertEquals(Arrays.asList(1L, 2L), read.ids);
        // The string template reads the same key as raw JSON text, so the JSON template must store
        // plain JSON with the field names.
        assertTrue(stringRedisTemplate.opsForValue().get("wiring:json").contains("\"name\":\"a\""));

        protobufRedisTemplate.opsForValue().set("wiring:pb", item("b"));
        assertEquals("b", ((Item) protobufRedisTemplate.opsForValue().get("wiring:pb")).name);
        // Hash values go through the protobuf serializer too.
        protobufRedisTemplate.opsForHash().put("wiring:pbh", "7", item("c"));
        assertEquals(Arrays.asList(1L, 2L), ((Item) protobufRedisTemplate.opsForHash().get("wiring:pbh", "7")).ids);
        protobufRedisTemplate.delete(Arrays.asList("wiring:pb", "wiring:pbh"));
        assertNull(protobufRedisTemplate.opsForValue().get("wiring:pb"));

        cacheManager.getCache("ttlcache").put("k", item("d"));
        // Cache entries are stored under "cacheName::key", so the expiry can be read with the
        // string template.
        long ttl = stringRedisTemplate.getExpire("ttlcache::k");
        // The ttlcache entry expires after about 7200 seconds; a few seconds may pass before the
        // read.
        assertTrue(ttl > 7100 && ttl <= 7200, "ttl " + ttl);
        assertEquals("d", ((Item) cacheManager.getCache("ttlcache").get("k").get()).name);
        stringRedisTemplate.delete(Arrays.asList("ttlcache::k", "wiring:json"));

        Method m = CommonRedisTest.class.getDeclaredMethod("item", String.class);
        // Class name, method name, then each argument followed by a comma, with strings quoted:
        // here ".item.\"x\",3,".
        assertEquals(CommonRedisTest.class.getName() + ".item.\"x\",3,", keyGenerator.generate(this, m, "x", 3));
        // "Aa" and "BB" share a String hash
        assertNotEquals(keyGenerator.generate(this, m, "Aa"), keyGenerator.generate(this, m, "BB"));
    }

    @Test
    void redisCacheFacade() {
        RedisCache cache = new RedisCache(redisTemplate);
        // Cleared first, so counts such as sCard and incrBy don't include keys from an earlier
        // run.
        cache.del("facade:s", "facade:h", "facade:set", "facade:z", "facade:p1", "facade:p2", "facade:n");

        cache.setEx("facade:s", "v", 60);
        assertEquals("v", cache.get("facade:s"));
        assertTrue(cache.exists("facade:s"));
        // A missing key counts from 0, so adding 3 gives 3.
        assertEquals(Long.valueOf(3), cache.incrBy("facade:n", 3));

        // Sets all fields and the key's expiry together, as the positive TTL below shows.
        cache.hMSetAndTime("facade:h", new HashMap<String, Object>() {{ put("f1", 1); put("f2", "two"); }}, 60);
        assertEquals("two", cache.hGet("facade:h", "f2"));
        assertEquals(2, cache.hGetAll("facade:h").size());
        assertTrue(redisTemplate.getExpire("facade:h") > 0);

        cache.sSetAndTime("facade:set", 60, "a", "b");
        assertEquals(Long.valueOf(2), cache.sCard("facade:set"));
        assertTrue(cache.sIsMember("facade:set", "a"));

        // zAddWithinCount keeps the lowest-scored count members
        for (int i = 1; i <= 5; i++) {
            // Scores equal i, so with a cap of 3 the members m1, m2 and m3 remain.
            cache.zAddWithinCount("facade:z", "m" + i, i, 60, 3);
        }
        assertEquals(Long.valueOf(3), cache.zCard("facade:z"));
        assertEquals(new HashSet<>(Arrays.asList("m2", "m3")), cache.zRangeByScore("facade:z", 2, 3));
        // The reverse range gives descending score order, so the set is turned into a list to
        // compare order.
        assertEquals(Arrays.asList("m3", "m2"), Arrays.asList(cache.zReverseRangeByscore("facade:z", 2, 3).toArray()));

        // Ordered, though pipSetEx writes every entry with the same 60-second expiry.
        Map<String, Object> pipe = new LinkedHashMap<>();
        pipe.put("facade:p1", "x");
        pipe.put("facade:p2", 2);
        cache.pipSetEx(pipe, 60);
        Map<String, Object> got = cache.mGet(new HashSet<>(Arrays.asList("facade:p1", "facade:p2", "facade:none")));
        assertEquals("x", got.get("facade:p1"));
        assertEquals(2, got.get("facade:p2"));
        // mGet keeps a key for each requested name, even one that does not exist.
        assertTrue(got.containsKey("facade:none"));
        // mGetWithoutNull leaves out keys that have no value.
        assertFalse(cache.mGetWithoutNull(new HashSet<>(Arrays.asList("facade:p1", "facade:none"))).containsKey("facade:none"));

        // a failed conditional set (a zero expiry) keeps a key another client holds
        cache.setEx("facade:lock", "other", 60);
        // Returns null when the key already exists.
        assertNull(cache.setNxEx("facade:lock", "mine", 0));
        assertEquals("other", cache.get("facade:lock"));
        cache.del("facade:lock");

        cache.expire("facade:s", 1);
        // The TTL was shortened to at most one second.
        assertTrue(redisTemplate.getExpire("facade:s") <= 1);
        cache.del("facade:s", "facade:h", "facade:set", "facade:z", "facade:p1", "facade:p2", "facade:n");
        assertFalse(cache.exists("facade:h"));
    }

    @Test
    void metaCacheSetNxExFailureLeavesAKeyItDidNotSet(@Autowired com.jalvonor.vod.meta.cache.util.RedisCache metaCache) {
        redisTemplate.opsForValue().set("facade:nx", "other", 60, TimeUnit.SECONDS);
        assertNull(metaCache.setNxEx("facade:nx", "mine", 0));
        assertEquals("other", redisTemplate.opsForValue().get("facade:nx"));
        assertNull(metaCache.pSetNxEx("facade:nx", "mine", 0));
        assertEquals("other", redisTemplate.opsForValue().get("facade:nx"));
        redisTemplate.delete("facade:nx");
    }

    @Test
    void onlyOneRunnerOfALockRunsTheActionAndTheLockExpires() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger runs = new AtomicInteger();
        // Holds the lock and waits on release, so the second task runs while the first still holds
        // it.
        Task first = new Task(() -> {
            runs.incrementAndGet();
            started.countDown();
            await(release);
        });
        Task second = new Task(runs::incrementAndGet);

        Thread thread = new Thread(first::run);
        thread.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // The lock is held, so this run is skipped and the count stays at 1.
        second.run();
        assertEquals(1, runs.get());
        release.countDown();
        thread.join(10_000);
        // The first task finished and freed the lock, so this run goes ahead: 2.
        second.run();
        assertEquals(2, runs.get());

        // A one-second lock; the same instance cannot take it twice.
        DistributedLockByRedisImpl lock = new DistributedLockByRedisImpl(redisTemplate, "lock_task_expiry", 1);
        assertTrue(lock.tryLock());
        assertFalse(lock.tryLock());
        // 1.5 seconds is longer than the one-second expiry, so the key is gone before the next
        // holder tries.
        Thread.sleep(1500);
        DistributedLockByRedisImpl next = new DistributedLockByRedisImpl(redisTemplate, "lock_task_expiry", 30);
        assertTrue(next.tryLock());
        // the expired holder's unlock leaves the next holder's lock
        lock.unlock();
        // The next holder's lock is still in place.
        assertFalse(lock.tryLock());
        next.unlock();
        // Once the rightful holder unlocks, the lock is free again.
        assertTrue(lock.tryLock());
        lock.unlock();

        // A Redis error is logged and thrown on
        assertEquals("Try lock error.", assertThrows(RuntimeException.class, () -> new DistributedLockByRedisImpl(null, "lock_task_none", 1).tryLock()).getMessage());
    }

    /**
     * A bounded wait, so a lost countdown cannot hang the test; an interrupt is passed on by
     * setting the flag again.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Not static, so it can hand the test's redisTemplate to the lock.
     */
    private class Task extends BaseNonConcurrentByRedisDistributedTask {
        private final Runnable action;

        /**
         * Not a Spring bean, so it calls afterPropertiesSet itself to finish setting up.
         */
        Task(Runnable action) throws Exception {
            this.action = action;
            afterPropertiesSet();
        }

        @Override
        protected int getLockExpirationSeconds() {
            // Longer than the ten seconds the first task may wait, so the lock does not lapse
            // while it is held.
            return 30;
        }

        @Override
        protected RedisTemplate<String, Object> getRedisTemplateForLock() {
            return redisTemplate;
        }

        @Override
        protected String getTaskId() {
            // Every instance returns the same id, so first and second compete for the same lock.
            return "task";
        }

        @Override
        protected void action() {
            action.run();
        }
    }
}
