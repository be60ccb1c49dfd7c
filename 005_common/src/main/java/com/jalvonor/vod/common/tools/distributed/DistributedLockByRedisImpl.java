/*
 * Implements the lock with one Redis string key whose value is a random token made per instance.
 * tryLock sets the key only if it is absent, with an expiry, so a node that dies still frees the
 * lock. unlock deletes the key by passing that token to a script.
 */
package com.jalvonor.vod.common.tools.distributed;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import com.jalvonor.vod.common.cache.redis.RedisCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 分布式锁Redis实现类
 */
public class DistributedLockByRedisImpl implements DistributedLock {
    private static final Logger log = LoggerFactory.getLogger(DistributedLockByRedisImpl.class);
    private RedisTemplate<String, Object> redisTemplate;
    private final String lockId;
    /**
     * Each instance gets its own token, so two lock objects with the same lockId are still told
     * apart by the value stored.
     */
    private final String lockValue = UUID.randomUUID().toString();

    private final Duration expiration;

    public DistributedLockByRedisImpl(RedisTemplate<String, Object> redisTemplate, String lockId, int expirationSeconds) {
        this.redisTemplate = redisTemplate;
        this.lockId = lockId;
        this.expiration = Duration.ofSeconds(expirationSeconds);
    }

    @Override
    public boolean tryLock() {
        try {
            // Boolean.TRUE.equals treats a null reply from setIfAbsent as a failed attempt rather
            // than throwing.
            return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(this.lockId, this.lockValue, expiration));
        } catch (Throwable e) {
            log.error("DistributedLockByRedisImpl.tryLock error. lockId[{}]", this.lockId, e);
            // After logging, a Redis failure is rethrown without its cause, so the caller sees a
            // bare RuntimeException.
            throw new RuntimeException("Try lock error.");
        }
    }

    @Override
    public void unlock() {
        try {
            // A lock that expired and was taken by another holder is left to that holder.
            redisTemplate.execute(RedisCache.DEL_IF_VALUE, Collections.singletonList(this.lockId), this.lockValue);
        } catch (Throwable e) {
            log.error("DistributedLockByRedisImpl.unlock error. lockId[{}]", this.lockId, e);
            throw new RuntimeException("Unlock error.");
        }
    }
}
