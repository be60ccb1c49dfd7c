/*
 * Declares the cache operations that RedisCache implements, so callers can depend on this
 * interface rather than on the Spring class; the implementation reports most failures as null or a
 * no-op.
 */
package com.jalvonor.vod.meta.cache.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RedisCacheable {

    /**
     * Nothing happens for null or no keys; keys that do not exist are skipped.
     */
    void del(String... keys);

    /**
     * Null, not false, when the lookup fails.
     */
    Boolean exists(String key);

    /**
     * Zero or negative times are ignored by the implementation.
     */
    void expire(String key, int seconds);

    void pExpire(String key, int milliseconds);

    /**
     * Pattern matching runs over the whole keyspace.
     */
    Set<String> keys(String pattern);

    void rename(String key, String newKey);

    Long decr(String key);

    Long decrBy(String key, long decrement);

    Long incr(String key);

    Long incrBy(String key, long delta);

    <V> V get(String key);

    /**
     * Returns the old value; null for an absent key or a failure.
     */
    public <V> V getSet(String key,V value);

    <V> List<V> mGet(String... keys);

    <V> void mSet(Map<String, V> keyValueMap);

    <V> void mSetNx(Map<String, V> keyValueMap);

    <V> void set(String key, V value);

    <V> void setEx(String key, V value, long seconds);

    <V> void pipSetEx(Map<String, V> map, long seconds);

    <V> void pipSetExs(List<Map<String, V>> maps, long seconds);

    <V> void pSetEx(String key, V value, long milliseconds);

    <V> void setNx(String key, V value);

    /**
     * Returns null when the call fails, and after deleting the key if it holds this value.
     */
    Boolean setNxEx(String key, String value, long seconds);

    /**
     * Same contract as setNxEx with the expiry in milliseconds.
     */
    Boolean pSetNxEx(String key, String value, long milliseconds);

    void hDel(String key, String... fields);

    Boolean hExists(String key, String field);
    <V> V hGet(String key, String field);

    <V> Map<String, V> hGetAll(String key);

    Set<String> hKeys(String key);
    <V> List<V> hMGet(String key, String... fields);

    <V> void hMSet(String key, Map<String, V> fieldMap);

    <V> void hSet(String key, String field, V value);

    <V> void hSetNx(String key, String field, V value);

    <V> List<Map<String, V>> pipHashGetAll(String... keys);

    <V> void pipHashSetEx(Map<String, Map<String, V>> hMap, long seconds);

    <V> void sAdd(String key, V... members);

    /**
     * 0 for a missing set, null on failure.
     */
    Long sCard(String key);

    /**
     * Null on failure, so unboxing it can throw.
     */
    Boolean sIsMember(String key, Object member);

    <V> Set<V> sMembers(String key);

    void sRem(String key,Object... members);

    <V> List<Set<V>> pipSetMembers(String... keys);

    <V> void pipSetAddEx(Map<String, Set<V>> sMap, long seconds);

    <V> void pipSetAdd(Map<String, V[]> smap);

    <V> Map<String,Set<V>> mMembers(Set<String> keys);
}
