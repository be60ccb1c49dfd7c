/*
 * Wraps a Spring RedisTemplate so callers can run Redis string, counter, hash and set commands
 * through short methods that report failure as a null return or a silent no-op instead of an
 * exception. Single commands go through the template's opsForValue, opsForHash and opsForSet
 * views, while the pip methods batch many commands into one pipelined round trip through
 * executePipelined. Every public method catches exceptions and logs them under a method label; the
 * Set overload of mGet then rethrows, and mMembers returns what it gathered so far. Values are
 * encoded by the serializers configured on the injected template, and the class keeps no other
 * state, so calls need no particular order.
 */
package com.jalvonor.vod.meta.cache.util;

import com.jalvonor.vod.common.tools.type.CollectionUtils;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.stereotype.Service;

/**
 * A Spring bean implementing RedisCacheable. The template field is a raw RedisTemplate, so every
 * value comes back as Object and the generic V results are unchecked casts; a wrong V only fails
 * with ClassCastException where the caller uses the value.
 */
@Service
public class RedisCache implements RedisCacheable {
    private static final Logger logger = LoggerFactory.getLogger(RedisCache.class);
    /**
     * Field-injected by type; if several RedisTemplate beans exist, Spring falls back to the field
     * name to choose one. Its configured serializers decide the stored bytes for every
     * non-pipelined call.
     */
    @Autowired
    private RedisTemplate cacheRedisTemplate;

    private void expLog(String fun, Exception ex) {
    }

    @Override
    public void del(String... keys) {
        try {
            // Null or empty keys do nothing. One key goes through the single-key delete; two or
            // more, e.g. del("a","b"), go as one collection delete that removes both in a single
            // call.
            if (null != keys && keys.length > 0) {
                if (keys.length == 1) {
                    cacheRedisTemplate.delete(keys[0]);
                } else {
                    cacheRedisTemplate.delete(Arrays.asList(keys));
                }
            }
        } catch (Exception ex) {
            logger.error("del(),exception:{}", ex);
            expLog("del()", ex);
        }
    }

    @Override
    public Boolean exists(String key) {
        try {
            // Returns null instead of false on failure, so a caller that unboxes the result to
            // boolean gets a NullPointerException.
            return cacheRedisTemplate.hasKey(key);
        } catch (Exception ex) {
            logger.error("exists(),exception:{}", ex);
            expLog("exists()", ex);
            return null;
        }
    }

    @Override
    public void expire(String key, int seconds) {
        try {
            // Zero or negative seconds skip the call, leaving the key's current expiry untouched
            // rather than letting Redis delete the key.
            if (seconds > 0) {
                cacheRedisTemplate.expire(key, seconds, TimeUnit.SECONDS);
            }
        } catch (Exception ex) {
            logger.error("expire(),exception:{}", ex);
            expLog("expire()", ex);
        }
    }

    @Override
    public void pExpire(String key, int milliseconds) {
        try {
            // Same rule as expire, in milliseconds: pExpire(k, 0) does nothing.
            if (milliseconds > 0) {
                cacheRedisTemplate.expire(key, milliseconds, TimeUnit.MILLISECONDS);
            }
        } catch (Exception ex) {
            logger.error("pExpire(),exception:{}", ex);
            expLog("pExpire()", ex);
        }
    }

    @Override
    public Set<String> keys(String pattern) {
        try {
           // KEYS matches the pattern against the whole keyspace in one server call, which blocks
           // the server while it runs; null comes back only on failure.
           return cacheRedisTemplate.keys(pattern);
        } catch (Exception ex) {
            logger.error("keys(),exception:{}", ex);
            expLog("keys()", ex);
        }
        return null;
    }

    @Override
    public void rename(String key, String newKey) {
        try {
            // Redis rejects RENAME when the source key does not exist; that error is caught here,
            // so the call quietly does nothing.
            cacheRedisTemplate.rename(key, newKey);
        } catch (Exception ex) {
            logger.error("rename(),exception:{}", ex);
            expLog("rename()", ex);
        }
    }

    @Override
    public Long decr(String key) {
        try {
            // A missing key counts as 0, so the first decr returns -1; a value that is not an
            // integer makes Redis reply with an error and the method returns null.
            return cacheRedisTemplate.opsForValue().increment(key, -1L);
        } catch (Exception ex) {
            logger.error("decr(),exception:{}", ex);
            expLog("decr()", ex);
        }
        return null;
    }

    @Override
    public Long decrBy(String key, long decrement) {
        try {
            // The amount is negated in Java before sending: decrBy(k, 5) on a key holding 10 sends
            // an increment of -5 and returns 5.
            return cacheRedisTemplate.opsForValue().increment(key, -decrement);
        } catch (Exception ex) {
            logger.error("decrBy(),exception:{}", ex);
            expLog("decrBy()", ex);
        }
        return null;
    }

    @Override
    public Long incr(String key) {
        try {
            return cacheRedisTemplate.opsForValue().increment(key, 1L);
        } catch (Exception ex) {
            logger.error("incr(),exception:{}", ex);
            expLog("incr()", ex);
        }

        return null;
    }

    @Override
    public Long incrBy(String key, long delta) {
        try {
            // The amount is added as given. A negative value decrements.
            return cacheRedisTemplate.opsForValue().increment(key, delta);
        } catch (Exception ex) {
            logger.error("incrBy(),exception:{}", ex);
            expLog("incrBy()", ex);
        }
        return null;
    }

    @Override
    public <V> V get(String key) {
        try {
            Object obj =cacheRedisTemplate.opsForValue().get(key);
            // The cast is erased at runtime, so no type check happens here; a stored value of
            // another type fails with ClassCastException at the caller's assignment.
            return (V) obj;
        } catch (Exception ex) {
            logger.error("get(),exception:{}", ex);
            expLog("get()", ex);
        }
        return null;
    }

    @Override
    public <V> V getSet(String key, V value) {
        try {
            // Returns the previous value; null means either the key was absent or the call failed,
            // and the two cannot be told apart.
            return (V) cacheRedisTemplate.opsForValue().getAndSet(key, value);
        } catch (Exception ex) {
            logger.error("getSet(),exception:{}", ex);
            expLog("getSet()", ex);
            return null;
        }
    }

    @Override
    public <V> List<V> mGet(String... keys) {
        try {
            // MGET returns one slot per key in the given order, with null where a key is missing:
            // keys (a, b) with only a stored give [va, null].
            List<V> objs =cacheRedisTemplate.opsForValue().multiGet(Arrays.asList(keys));
            int fireCount = 0;
            if (objs != null) {
                for (int i = 0; i < objs.size(); i++) {
                    if (objs.get(i) != null)
                        fireCount++;
                }
            }
            return objs;
        } catch (Exception ex) {
            logger.error("mGet(),exception:{}", ex);
            expLog("mGet()", ex);
        }
        return null;
    }

    /**
     * Set variant used directly on the class: returns only the keys that have a value, and on
     * failure logs and rethrows instead of returning null.
     */
    public <V> Map<String,V> mGet(Set<String>keySet) {
        try {
            // Copying the set into a list fixes one iteration order, so value i from multiGet
            // belongs to key i of this same list.
            List<String> keys = new ArrayList<String>(keySet);
            List<V> objs =cacheRedisTemplate.opsForValue().multiGet(keys);
            int fireCount = 0;
            if (objs != null) {
                for (int i = 0; i < objs.size(); i++) {
                    if (objs.get(i) != null)
                        fireCount++;
                }
            }
            Map<String,V> resultMap = new HashMap<>();
            // Missing keys are left out: keys [a, b] with values [1, null] give the map {a=1}.
            for (int i = 0;i<keys.size();i++){
                V v = objs.get(i);
                if (v != null){
                    resultMap.put(keys.get(i),v);
                }
            }
            return resultMap;
        } catch (Exception ex) {
            logger.error("mGet(),exception:{}", ex);
            expLog("mGet()", ex);
            // The failure reaches the caller here; precise rethrow lets this compile without a
            // throws clause because the try block throws no checked exception.
            throw ex;
        }
    }

    @Override
    public <V> void mSet(Map<String, V> keyValueMap) {
        try {
            // All pairs are written in one MSET, with no expiry on any of them.
            cacheRedisTemplate.opsForValue().multiSet(keyValueMap);
        } catch (Exception ex) {
            logger.error("mSet(),exception:{}", ex);
            expLog("mSet()", ex);
        }
    }

    @Override
    public <V> void mSetNx(Map<String, V> keyValueMap) {
        try {
            // MSETNX writes all pairs only when none of the keys exists, else none; the Boolean
            // telling which happened is not returned to the caller.
            cacheRedisTemplate.opsForValue().multiSetIfAbsent(keyValueMap);
        } catch (Exception ex) {
            logger.error("mSetNx(),exception:{}", ex);
            expLog("mSetNx()", ex);
        }
    }

    @Override
    public <V> void set(String key, V value) {
        try {
            // A plain SET also clears any expiry the key had before.
            cacheRedisTemplate.opsForValue().set(key, value);
        } catch (Exception ex) {
            logger.error("set(),exception:{}", ex);
            expLog("set()", ex);
        }
    }

    @Override
    public <V> void setEx(String key, V value, long seconds) {
        try {
            // Positive seconds write value and expiry in one call; zero or negative write with no
            // expiry, so setEx(k, v, 0) behaves like set and drops any earlier TTL.
            if(seconds>0) {
                cacheRedisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
            }else{
                cacheRedisTemplate.opsForValue().set(key, value);
            }
        } catch (Exception ex) {
            logger.error("setEx(),exception:{}", ex);
            expLog("setEx()", ex);
        }
    }


    @Override
    public <V> void pipSetEx(Map<String,V> map, long seconds) {
        try {
            // All SET commands from the callback are queued and sent in one round trip. Spring
            // requires the callback to return null, and the replies it collects are discarded
            // here.
            cacheRedisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (Map.Entry<String, V> e : map.entrySet()) {
                        String key = e.getKey();
                        V value = e.getValue();
                        // Keys bypass the template's key serializer and are encoded with
                        // String.getBytes in the platform default charset; values use the
                        // template's value serializer, the same one opsForValue uses.
                        RedisSerializer redisSerializer = cacheRedisTemplate.getValueSerializer();
                        if (seconds > 0) {
                            // The TTL is set in the same command as the value, so no key is left
                            // without expiry between two steps.
                            redisConnection.setEx(key.getBytes(), seconds, redisSerializer.serialize(value));
                        } else {
                            redisConnection.set(key.getBytes(), redisSerializer.serialize(value));
                        }
                    }
                    return null;
                }
            },cacheRedisTemplate.getValueSerializer());
        } catch (Exception ex) {
            logger.error("pipHashSetEx(),exception:{}", ex);
            expLog("pipHashSetEx()", ex);
        }
    }

    @Override
    public <V> void pipSetExs(List<Map<String, V>> maps, long seconds) {
        try {
            cacheRedisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    // All maps are flattened into one pipeline in list order, so a key present in
                    // two maps ends up with the value from the later map.
                    for (int i = 0; i < maps.size(); i++) {
                        Map<String,V> map = maps.get(i);
                        for (Map.Entry<String, V> e : map.entrySet()) {
                            String key = e.getKey();
                            V value = e.getValue();
                            RedisSerializer redisSerializer = cacheRedisTemplate.getValueSerializer();
                            if (seconds > 0) {
                                redisConnection.setEx(key.getBytes(), seconds, redisSerializer.serialize(value));
                            } else {
                                redisConnection.set(key.getBytes(), redisSerializer.serialize(value));
                            }
                        }
                    }
                    return null;
                }
            },cacheRedisTemplate.getValueSerializer());
        } catch (Exception ex) {
            logger.error("pipSetExs(),exception:{}", ex);
            expLog("pipSetExs()", ex);
        }
    }

    @Override
    public <V> void pSetEx(String key, V value, long milliseconds) {
        try {
            // Same rule as setEx in milliseconds: pSetEx(k, v, 1500) expires after 1.5 seconds;
            // zero or negative stores without expiry.
            if(milliseconds>0) {
                cacheRedisTemplate.opsForValue().set(key, value, milliseconds, TimeUnit.MILLISECONDS);
            }else {
                cacheRedisTemplate.opsForValue().set(key, value);
            }
        } catch (Exception ex) {
            logger.error("pSetEx(),exception:{}", ex);
            expLog("pSetEx()", ex);
        }
    }

    @Override
    public <V> void setNx(String key, V value) {
        try {
            // SETNX leaves an existing key as it is; whether the write happened is not reported.
            cacheRedisTemplate.opsForValue().setIfAbsent(key,value);
        } catch (Exception ex) {
            logger.error("setNx(),exception:{}", ex);
            expLog("setNx()", ex);
        }
    }

    @Override
    public Boolean setNxEx(String key, String value, long seconds) {
        try {
            // SET with NX and an expiry runs as one atomic command: true when this call created
            // the key, false when it already existed.
            return  cacheRedisTemplate.opsForValue().setIfAbsent(key, value, Duration.ofSeconds(seconds));
        } catch (Exception ex) {
            try{
                // On failure, the key is deleted only while it holds this value (best effort, errors
                // ignored), so a write that may have reached the server is not left behind and a key
                // set by another client stays. The method then returns null, not false.
                cacheRedisTemplate.execute(com.jalvonor.vod.common.cache.redis.RedisCache.DEL_IF_VALUE, Collections.singletonList(key), value);
            }catch (Exception e){}
            logger.error("setNxEx(),exception:{}", ex);
            expLog("setNxEx()", ex);
        }
        return  null;
    }

    private byte[] serialize(String key){
        return key.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Boolean pSetNxEx(String key, String value, long milliseconds) {
        try {
            // Millisecond form of setNxEx, with the same conditional delete and null return on
            // failure.
            return cacheRedisTemplate.opsForValue().setIfAbsent(key, value, Duration.ofMillis(milliseconds));
        } catch (Exception ex) {
            try{
                cacheRedisTemplate.execute(com.jalvonor.vod.common.cache.redis.RedisCache.DEL_IF_VALUE, Collections.singletonList(key), value);
            }catch (Exception e){}
            logger.error("pSetNxEx(),exception:{}", ex);
            expLog("pSetNxEx()", ex);
        }
        return  null;
    }

    @Override
    public void hDel(String key, String... fields) {
        try {
            cacheRedisTemplate.opsForHash().delete(key, (Object[]) fields);
        } catch (Exception ex) {
            logger.error("hDel(),exception:{}", ex);
            expLog("hDel()", ex);
        }
    }

    @Override
    public Boolean hExists(String key, String field) {
        try {
            return  cacheRedisTemplate.opsForHash().hasKey(key, field);
        } catch (Exception ex) {
            logger.error("hExists(),exception:{}", ex);
            expLog("hExists()", ex);
        }
        return  null;
    }

    @Override
    public <V> V hGet(String key, String field) {
        try {
            // Returns null both for a missing field and on failure.
            return (V) cacheRedisTemplate.opsForHash().get(key, field);
        } catch (Exception ex) {
            logger.error("hGet(),exception:{}", ex);
            expLog("hGet()", ex);
        }
        return null;
    }

    @Override
    public <V> Map<String, V> hGetAll(String key) {
        try {
            // HGETALL returns every field of the hash; a missing key gives an empty map, while
            // null means the call failed.
            return cacheRedisTemplate.opsForHash().entries(key);
        } catch (Exception ex) {
            logger.error("hGetAll(),exception:{}", ex);
            expLog("hGetAll()", ex);
        }
        return  null;
    }

    @Override
    public Set<String> hKeys(String key) {
        try {
            return cacheRedisTemplate.opsForHash().keys(key);
        } catch (Exception ex) {
            logger.error("hKeys(),exception:{}", ex);
            expLog("hKeys()", ex);
        }
        return null;
    }

    @Override
    public <V> List<V> hMGet(String key, String... fields) {
        try {
            // Values line up with the given fields, with null for each field that is absent.
            return cacheRedisTemplate.opsForHash().multiGet(key, Arrays.asList(fields));
        } catch (Exception ex) {
            logger.error("hMGet(),exception:{}", ex);
            expLog("hMGet()", ex);
        }
        return null;
    }

    @Override
    public <V> void hMSet(String key, Map<String, V> fieldMap) {
        try {
            // Writes all fields in one command; fields already in the hash are overwritten and
            // others keep their values; no expiry is set.
            cacheRedisTemplate.opsForHash().putAll(key, fieldMap);
        } catch (Exception ex) {
            logger.error("hMSet(),exception:{}", ex);
            expLog("hMSet()", ex);
        }
    }

    @Override
    public <V> void hSet(String key, String field, V value) {
        try {
            cacheRedisTemplate.opsForHash().put(key, field, value);;
        } catch (Exception ex) {
            logger.error("hSet(),exception:{}", ex);
            expLog("hSet()", ex);
        }
    }
    @Override
    public <V> void hSetNx(String key, String field, V value) {
        try {
            // Sets the field only if absent; the outcome is not reported.
            cacheRedisTemplate.opsForHash().putIfAbsent(key, field,value);
        } catch (Exception ex) {
            logger.error("hSetNx(),exception:{}", ex);
            expLog("hSetNx()", ex);
        }
    }

    @Override
    public <V> List<Map<String, V>> pipHashGetAll(String... keys) {
        try
        {
            // Sends a plain GET for each key in one pipelined round trip, each reply turned back
            // into an object by the template's value serializer. This matches how pipHashSetEx
            // stores a whole map as one string value, so the list holds one map per key in key
            // order, with null for missing keys.
            List<Map<String, V>> objects = cacheRedisTemplate.executePipelined(new RedisCallback<Map<String,V>>() {
                @Override
                public Map<String,V> doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (String key : keys) {
                        redisConnection.get(key.getBytes());
                    }
                    return null;
                }
            });
            int fireCount = 0;
            if (objects != null && objects.size()==keys.length) {
                for (int i = 0; i < objects.size(); i++) {
                    Map<String, V> obj = objects.get(i);
                    if (obj != null && obj.size()!=0)
                        fireCount++;
                }
            }
            return objects;
        }catch (Exception ex) {
            logger.error("pipHashGetAll(),exception:{}", ex);
            expLog("pipHashGetAll()", ex);
        }
        return null;
    }

    @Override
    public <V> void pipHashSetEx(Map<String, Map<String, V>> hMap, long seconds) {
        try {
            cacheRedisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (Map.Entry<String, Map<String, V>> e : hMap.entrySet()) {
                        String key = e.getKey();
                        Map<String, V> value = e.getValue();
                        // The whole map is serialized into one string value and written with SET,
                        // not stored as a Redis hash, so hGet and hGetAll cannot read its fields;
                        // pipHashGetAll reads it back.
                        byte[] valBytes = cacheRedisTemplate.getValueSerializer().serialize(value);
                        if (seconds > 0) {
                            redisConnection.setEx(key.getBytes(), seconds, valBytes);
                        } else {
                            redisConnection.set(key.getBytes(), valBytes);
                        }
                    }
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("pipHashSetEx(),exception:{}", ex);
            expLog("pipHashSetEx()", ex);
        }
    }

    @Override
    public <V> void sAdd(String key, V... members) {
        try {
            // Adds the members to the set; members already present are ignored by SADD.
            cacheRedisTemplate.opsForSet().add(key, members);
        } catch (Exception ex) {
            logger.error("sAdd(),exception:{}", ex);
            expLog("sAdd()", ex);
        }
    }

    @Override
    public Long sCard(String key) {
        try {
            // SCARD gives 0 for a missing key; null only on failure.
            return  cacheRedisTemplate.opsForSet().size(key);
        } catch (Exception ex) {
            logger.error("sCard(),exception:{}", ex);
            expLog("sCard()", ex);
        }
        return null;
    }

    @Override
    public Boolean sIsMember(String key, Object member) {
        try {
            return cacheRedisTemplate.opsForSet().isMember(key, member);
        } catch (Exception ex) {
            logger.error("sIsMember(),exception:{}", ex);
            expLog("sIsMember()", ex);
        }
        return null;
    }

    @Override
    public <V> Set<V> sMembers(String key) {
        try {
           // A missing key gives an empty set; null means failure.
           return cacheRedisTemplate.opsForSet().members(key);
        } catch (Exception ex) {
            logger.error("sMembers(),exception:{}", ex);
            expLog("sMembers()", ex);
        }
        return null;
    }


    @Override
    public <V> List<Set<V>> pipSetMembers(String... keys) {
        try
        {
            // Like pipHashGetAll: one pipelined GET per key, each reply deserialized with the
            // value serializer, which fits values written as one serialized set by pipSetAddEx
            // rather than Redis sets made by sAdd.
            List<Set<V>> objects = cacheRedisTemplate.executePipelined(new RedisCallback<Set<V>>() {
                @Override
                public Set<V> doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (String key : keys) {
                        redisConnection.get(key.getBytes());
                    }
                    return null;
                }
            });
            int fireCount = 0;
            if (objects != null && objects.size()==keys.length) {
                for (int i = 0; i < objects.size(); i++) {
                    Set<V> obj = objects.get(i);
                    if (obj != null && obj.size()!=0)
                        fireCount++;
                }
            }
            return objects;
        }catch (Exception ex) {
            logger.error("pipSMembers(),exception:{}", ex);
            expLog("pipSMembers()", ex);
        }
        return null;
    }

    @Override
    public <V> void pipSetAddEx(Map<String, Set<V>> sMap, long seconds) {
        try {
            cacheRedisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (Map.Entry<String, Set<V>> e : sMap.entrySet()) {
                        String key = e.getKey();
                        Set<V> value = e.getValue();
                        // The Set is stored as one serialized string value; SMEMBERS on such a key
                        // fails with WRONGTYPE, so sMembers returns null for it.
                        byte[] valBytes = cacheRedisTemplate.getValueSerializer().serialize(value);
                        if (seconds > 0) {
                            redisConnection.setEx(key.getBytes(), seconds, valBytes);
                        } else {
                            redisConnection.set(key.getBytes(), valBytes);
                        }
                    }
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("pipSAdd(),exception:{}", ex);
            expLog("pipSAdd()", ex);
        }
    }

    @Override
    public <V> void pipSetAdd(Map<String, V[]> smap) {
        try {
            // Unlike pipSetAddEx, this builds real Redis sets: one SADD per map entry carrying all
            // its members, added to any existing members, with no expiry set.
            cacheRedisTemplate.executePipelined((RedisCallback) redisConnection -> {
                for (Map.Entry<String,V[]> e: smap.entrySet()){
                    String key = e.getKey();
                    V[] values = e.getValue();
                    byte [][] vs = new byte[values.length][];
                    for (int i = 0; i< values.length;i++){
                        V v = values[i];
                        // Members are serialized one by one with the value serializer so SMEMBERS
                        // through opsForSet can decode them.
                        byte[] valBytes = cacheRedisTemplate.getValueSerializer().serialize(v);
                        vs[i] = valBytes;
                    }
                    redisConnection.setCommands().sAdd(key.getBytes(),vs);
                }
                return null;
            });
        } catch (Exception ex) {
            logger.error("pipSetAdd(),exception:{}", ex);
            expLog("pipSetAdd()", ex);
        }
    }

    /**
     * Runs one SMEMBERS per key, each its own round trip, and keeps only keys whose set
     * CollectionUtils.isNullOrEmpty does not flag.
     */
    @Override
    public <V> Map<String, Set<V>> mMembers(Set<String> keys) {
        Map<String,Set<V>> result = new HashMap<>();
        try {
            for (String key : keys) {
                Set<V> s = cacheRedisTemplate.opsForSet().members(key);
                if(!CollectionUtils.isNullOrEmpty(s)) {
                    result.put(key,s);
                }
            }
        } catch (Exception ex) {
            logger.error("mMembers(),exception:{}", ex);
            expLog("mMembers()", ex);
        }
        // On failure the loop stops and the keys read so far are returned; the result is never
        // null.
        return result;
    }

    @Override
    public void sRem(String key, Object... members) {
        try {
            // SREM ignores members that are not in the set.
            cacheRedisTemplate.opsForSet().remove(key, members);
        } catch (Exception ex) {
            logger.error("sRem(),exception:{}", ex);
            expLog("sRem()", ex);
        }
    }
}
