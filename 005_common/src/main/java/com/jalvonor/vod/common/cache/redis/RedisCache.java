/*
 * Wraps a Spring RedisTemplate to give string, counter, hash, set and sorted-set operations on
 * Redis behind the RedisCacheable methods. Each method except getWithException catches any
 * exception, logs it and returns null, false or 0 in place of a result, so a failed call looks to
 * the caller like an absent value. Ordinary methods go through the template's serializers, while
 * the pipelined methods encode keys with String.getBytes and values with the template's value
 * serializer, sending all commands in one round trip. sSetAndTime, zAdd, zAdds, zAddWithinCount,
 * hSetEx and hMSetAndTime write first and then call expire as a separate command, skipping it when
 * the time is not positive.
 */
package com.jalvonor.vod.common.cache.redis;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.data.redis.core.script.RedisScript;
import org.springframework.data.redis.serializer.RedisSerializer;

public class RedisCache implements RedisCacheable {
    private static final Logger logger = LoggerFactory.getLogger(RedisCache.class);
    /**
     * Deletes KEYS[1] only while it holds ARGV[1], in one step on the server; returns 1 if deleted.
     */
    public static final RedisScript<Long> DEL_IF_VALUE = new DefaultRedisScript<>(
            "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end", Long.class);
    /**
     * The template is a raw type, so the generic methods cast its untyped results with unchecked
     * casts; a value of the wrong type fails with ClassCastException only where the caller uses
     * it.
     */
    private RedisTemplate redisTemplate;

    /**
     * All key, value and hash serialization settings come from the template given here; the class
     * keeps no other state.
     */
    public RedisCache(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    private void expLog(String fun, Exception ex) {
    }

    @Override
    public void del(String... keys) {
        try {
            // A null or empty array sends nothing; one key uses the single-key delete, and several
            // keys go in one DEL command.
            if (keys != null && keys.length > 0) {
                if (keys.length == 1) {
                    redisTemplate.delete(keys[0]);
                } else {
                    redisTemplate.delete(Arrays.asList(keys));
                }
            }
        } catch (Exception ex) {
            logger.error("del(),exception:{}", ex);
            expLog("del()", ex);
        }
    }

    @Override
    public void delete(Collection<String> keys){
        try{
            // Unlike del, the collection is passed straight through, and anything the template
            // rejects for it ends in the catch below.
            redisTemplate.delete(keys);
        }catch (Exception e){
            logger.error("delete keys["+keys+"] exception",e);
        }

    }

    @Override
    public Boolean exists(String key) {
        try {
            // Returns null on failure, so callers must treat null apart from false.
            return redisTemplate.hasKey(key);
        } catch (Exception ex) {
            logger.error("exists(),exception:{}", ex);
            expLog("exists()", ex);
        }
        return null;
    }

    @Override
    public void expire(String key, int seconds) {
        try {
            // A non-positive time is a no-op, so any existing TTL on the key stays as it was.
            if (seconds > 0) {
                redisTemplate.expire(key, seconds, TimeUnit.SECONDS);
            }
        } catch (Exception ex) {
            logger.error("expire(),exception:{}", ex);
            expLog("expire()", ex);
        }
    }

    @Override
    public void pExpire(String key, int milliseconds) {
        try {
            if (milliseconds > 0) {
                // Because the time is an int of milliseconds, the longest expiry it can set is
                // 2,147,483,647 ms, about 24.8 days.
                redisTemplate.expire(key, milliseconds, TimeUnit.MILLISECONDS);
            }
        } catch (Exception ex) {
            logger.error("pExpire(),exception:{}", ex);
            expLog("pExpire()", ex);
        }
    }

    @Override
    public Set<String> keys(String pattern) {
        try {
            // Runs KEYS, which walks the whole keyspace in one server call; zscan is the
            // cursor-based alternative for sorted sets.
            return redisTemplate.keys(pattern);
        } catch (Exception ex) {
            logger.error("keys(),exception:{}", ex);
            expLog("keys()", ex);
        }
        return null;
    }

    @Override
    public void rename(String key, String newKey) {
        try {
            // RENAME overwrites newKey if it exists; if key is missing Redis replies with an
            // error, which is caught, and nothing is renamed.
            redisTemplate.rename(key, newKey);
        } catch (Exception ex) {
            logger.error("rename(),exception:{}",ex);
            expLog("rename()",ex);
        }
    }

    @Override
    public Long decr(String key) {
        try {
            // Sends INCRBY with -1: a missing key counts as 0 and becomes -1, and a value that is
            // not an integer makes Redis reply with an error, giving null.
            return redisTemplate.opsForValue().increment(key, -1);
        } catch (Exception ex) {
            logger.error("decr(),exception:{}", ex);
            expLog("decr()", ex);
        }
        return null;
    }

    @Override
    public Long decrBy(String key, long decrement) {
        try {
            // Negating Long.MIN_VALUE yields Long.MIN_VALUE itself, so that one decrement is sent
            // unchanged as a negative increment.
            return redisTemplate.opsForValue().increment(key, -decrement);
        } catch (Exception ex) {
            logger.error("decrBy(),exception:{}", ex);
            expLog("decrBy()", ex);
        }
        return null;
    }

    @Override
    public Long incr(String key) {
        try {
            return redisTemplate.opsForValue().increment(key, 1);
        } catch (Exception ex) {
            logger.error("incr(),exception:{}", ex);
            expLog("incr()", ex);
        }
        return null;
    }

    @Override
    public Long incrBy(String key, long delta) {
        try {
            return redisTemplate.opsForValue().increment(key, delta);
        } catch (Exception ex) {
            logger.error("incrBy(),exception:{}",ex);
            expLog("incrBy()",ex);
        }
        return null;
    }

    @Override
    public <V> V get(String key) {
        try {
            // Null here means either a missing key or a failed call; use getWithException when the
            // two must be told apart.
            return (V) redisTemplate.opsForValue().get(key);
        } catch (Exception ex) {
            logger.error("get(),exception:{}", ex);
            expLog("get()", ex);
        }
        return null;
    }

    @Override
    public <V> V getWithException(String key) {
        try {
            return (V) redisTemplate.opsForValue().get(key);
        } catch (Exception ex) {
            logger.error("get(),exception:{}", ex);
            expLog("get()", ex);
            // Rethrowing the caught Exception compiles without a throws clause because Java's
            // precise rethrow sees only unchecked exceptions from the try body.
            throw ex;
        }
    }

    @Override
    public <V> V getSet(String key, V value) {
        try {
            // Returns the previous value, or null if the key had none.
            return (V) redisTemplate.opsForValue().getAndSet(key, value);
        } catch (Exception ex) {
            logger.error("getSet(),exception:{}", ex);
            expLog("getSet()", ex);
        }
        return null;
    }

    @Override
    public <V> List<V> mGet(String... keys) {
        try {
            // The list follows the order of keys, with null in each place whose key is missing.
            return redisTemplate.opsForValue().multiGet(Arrays.asList(keys));
        } catch (Exception ex) {
            logger.error("mGet(),exception:{}", ex);
            expLog("mGet()", ex);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <V> Map<String, V> mGet(Set<String> keySet) {
        try {
            // Copying the set into a list fixes one iteration order, so position i in the multiGet
            // reply lines up with keys.get(i).
            List<String> keys = new ArrayList<>(keySet);
            List<V> objs = redisTemplate.opsForValue().multiGet(keys);
            Map<String, V> resultMap = new HashMap<String, V>();
            for (int i = 0; i < keys.size(); i++) {
                // Example: keys [a, b] where only b exists gives replies [null, vb] and the map
                // {a=null, b=vb}.
                V v = objs.get(i);
                resultMap.put(keys.get(i), v);
            }
            return resultMap;
        } catch (Exception ex) {
            logger.error("mGet(),exception", ex);
            expLog("mGet()", ex);
        }
        return null;
    }

    @Override
    public <V> Map<String, V> mGetWithoutNull(Set<String> keySet) {
        try {
            List<String> keys = new ArrayList<>(keySet);
            List<V> objs = redisTemplate.opsForValue().multiGet(keys);
            Map<String, V> resultMap = new HashMap<>();
            for (int i = 0; i < keys.size(); i++) {
                V v = objs.get(i);
                // Missing keys are dropped, so the same example yields {b=vb}; an empty map means
                // no key was found, while null means the call failed.
                if(v != null){
                    resultMap.put(keys.get(i), v);
                }
            }
            return resultMap;
        } catch (Exception ex) {
            logger.error("mGet(),exception ", ex);
        }
        return null;
    }

    @Override
    public <V> void mSet(Map<String, V> keyValueMap) {
        try {
            // MSET writes all pairs in one command and sets no expiry on any of them.
            redisTemplate.opsForValue().multiSet(keyValueMap);
        } catch (Exception ex) {
            logger.error("mSet(),exception:{}", ex);
            expLog("mSet()", ex);
        }
    }

    @Override
    public <V> void mSetNx(Map<String, V> keyValueMap) {
        try {
            // MSETNX is all-or-nothing: if any key already exists none are written, and the
            // boolean telling which happened is discarded.
            redisTemplate.opsForValue().multiSetIfAbsent(keyValueMap);
        } catch (Exception ex) {
            logger.error("mSetNx(),exception:{}", ex);
            expLog("mSetNx()", ex);
        }
    }

    @Override
    public <V> void set(String key, V value) {
        try {
            redisTemplate.opsForValue().set(key, value);
        } catch (Exception ex) {
            logger.error("set(),exception", ex);
            expLog("set()", ex);
        }
    }

    @Override
    public <V> void setEx(String key, V value, long seconds) {
        try {
            if (seconds > 0) {
                // Positive seconds give SET with EX in one command, so the value and its TTL are
                // written together.
                redisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
            } else {
                // A plain SET also removes any TTL the key already had, so a non-positive time
                // leaves the key with no expiry at all.
                redisTemplate.opsForValue().set(key, value);
            }
        } catch (Exception ex) {
            logger.error("setEx(),exception", ex);
            expLog("setEx()", ex);
        }
    }

    @Override
    public <V> void pipSetEx(final Map<String, V> map, final long seconds) {
        try {
            // Spring's pipelined callback must return null, since the replies are gathered by the
            // pipeline itself; returning anything else makes the template throw.
            redisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for(Map.Entry<String, V> e: map.entrySet()){
                        String key = e.getKey();
                        V value = e.getValue();
                        RedisSerializer redisSerializer = redisTemplate.getValueSerializer();
                        if(seconds > 0) {
                            // Keys are encoded with String.getBytes, not the template's key
                            // serializer, while values go through the value serializer.
                            redisConnection.setEx(key.getBytes(), seconds, redisSerializer.serialize(value));
                        }else{
                            redisConnection.set(key.getBytes(), redisSerializer.serialize(value));
                        }
                    }
                    return null;
                }
            }, redisTemplate.getValueSerializer());
        } catch (Exception ex) {
            logger.error("pipSetEx(),exception", ex);
            expLog("pipSetEx()", ex);
        }
    }

    @Override
    public <V> void pipSetExs(final List<Map<String, V>> maps, final long seconds) {
        try {
            redisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    // Commands are queued in list order, so a key present in several maps is
                    // written more than once and the last map's value wins.
                    for(int i=0; i< maps.size(); i++){
                        Map<String, V> map = maps.get(i);
                        for(Map.Entry<String, V> e: map.entrySet()){
                            String key = e.getKey();
                            V value = e.getValue();
                            RedisSerializer redisSerializer = redisTemplate.getValueSerializer();
                            if(seconds > 0) {
                                redisConnection.setEx(key.getBytes(), seconds, redisSerializer.serialize(value));
                            }else{
                                redisConnection.set(key.getBytes(), redisSerializer.serialize(value));
                            }
                        }
                    }
                    return null;
                }
            }, redisTemplate.getValueSerializer());
        } catch (Exception ex) {
            logger.error("pipSetExs(),exception", ex);
            expLog("pipSetExs()", ex);
        }
    }

    @Override
    public <V> void pSetEx(String key, V value, long milliseconds) {
        try {
            // Same as setEx with a millisecond TTL; a non-positive time writes with no expiry and
            // clears any old TTL.
            if (milliseconds > 0) {
                redisTemplate.opsForValue().set(key, value, milliseconds, TimeUnit.MILLISECONDS);
            } else {
                redisTemplate.opsForValue().set(key, value);
            }
        } catch (Exception ex) {
            logger.error("pSetEx(),exception", ex);
            expLog("pSetEx()", ex);
        }
    }

    @Override
    public <V> void setNx(String key, V value) {
        try {
            // The result of SETNX is discarded, so the caller cannot tell whether the value was
            // written.
            redisTemplate.opsForValue().setIfAbsent(key, value);
        } catch (Exception ex) {
            logger.error("setNx(),exception", ex);
            expLog("setNx()", ex);
        }
    }

    @Override
    public Boolean setNxEx(String key, String value, long seconds) {
        try {
            // SET with NX and EX in one command: true when this call wrote the key, false when the
            // key already existed.
            return redisTemplate.opsForValue().setIfAbsent(key, value, Duration.ofSeconds(seconds));
        } catch (Exception ex) {
            // On failure the key is deleted only while it holds this call's value, so a write that
            // may have reached the server before the error is not left behind, and a key another
            // client holds is kept. Any error from that delete is swallowed, and the method
            // returns null rather than false.
            try {
                // The script argument goes through the template's value serializer, as the value
                // written by setIfAbsent did, so the string comparison in the script sees matching
                // bytes.
                redisTemplate.execute(DEL_IF_VALUE, Collections.singletonList(key), value);
            } catch (Exception e) {
            }
            logger.error("setNxEx(),exception", ex);
            expLog("setNxEx()", ex);
            return null;
        }
    }

    @Override
    public void hDel(String key, String... fields) {
        try {
            // The cast passes the fields as the varargs array itself, each element becoming one
            // hash field to delete.
            redisTemplate.opsForHash().delete(key, (Object[]) fields);
        } catch (Exception ex) {
            logger.error("hDel(),exception:{}", ex);
            expLog("hDel()", ex);
        }
    }

    @Override
    public Boolean hExists(String key, String field) {
        try {
            // Returns null on failure, distinct from false for an absent field.
            return redisTemplate.opsForHash().hasKey(key, field);
        } catch (Exception ex) {
            logger.error("hExists(),exception:{}", ex);
            expLog("hExists()", ex);
        }
        return null;
    }
    @Override
    public <V> V hGet(String key, String field) {
        try {
            // Hash operations use the template's hash key and hash value serializers, not its key
            // and value serializers.
            return (V) redisTemplate.opsForHash().get(key, field);
        } catch (Exception ex) {
            logger.error("hGet(),exception", ex);
            expLog("hGet()", ex);
        }
        return null;
    }

    @Override
    public <V> Map<String, V> hGetAll(String key) {
        try {
            // A missing key gives an empty map; null means the call failed.
            return redisTemplate.opsForHash().entries(key);
        } catch (Exception ex) {
            logger.error("hGetAll(),exception", ex);
            expLog("hGetAll()", ex);
        }
        return null;
    }

    @Override
    public Set<String> hKeys(String key) {
        try {
            // A missing key gives an empty set.
            return redisTemplate.opsForHash().keys(key);
        } catch (Exception ex) {
            logger.error("hKeys(),exception", ex);
            expLog("hKeys()", ex);
        }
        return null;
    }

    @Override
    public <V> List<V> hMGet(String key, String... fields) {
        try {
            // The list follows the order of fields, with null for each field the hash lacks.
            return redisTemplate.opsForHash().multiGet(key, Arrays.asList(fields));
        } catch (Exception ex) {
            logger.error("hMGet(),exception", ex);
            expLog("hMGet()", ex);
        }
        return null;
    }

    @Override
    public <V> void hMSet(String key, Map<String, V> fieldMap) {
        try {
            // HSET of all fields in one command; other fields already in the hash are kept.
            redisTemplate.opsForHash().putAll(key, fieldMap);
        } catch (Exception ex) {
            logger.error("hMSet(),exception", ex);
            expLog("hMSet()", ex);
        }
    }

    @Override
    public <V> void hSet(String key, String field, V value) {
        try {
            redisTemplate.opsForHash().put(key, field, value);
        } catch (Exception ex) {
            logger.error("hSet(),exception", ex);
            expLog("hSet()", ex);
        }
    }

    @Override
    public <V> void hSetNx(String key, String field, V value) {
        try {
            // The boolean telling whether the field was set is discarded.
            redisTemplate.opsForHash().putIfAbsent(key, field, value);
        } catch (Exception ex) {
            logger.error("hSetNx(),exception", ex);
            expLog("hSetNx()", ex);
        }
    }

    @Override
    public <V> List<Map<String, V>> pipHashGetAll(final String... keys) {
        try {
            // Issues one GET per key, not a hash read, so it returns values stored as plain
            // strings, such as those written by pipHashSetEx; the list is in key order, with null
            // for missing keys, and replies are decoded with the template's value serializer.
            return redisTemplate.executePipelined(new RedisCallback<Map<String, V>>() {
                @Override
                public Map<String, V> doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (String key : keys) {
                        redisConnection.get(key.getBytes());
                    }
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("pipHashGetAll(),exception", ex);
            expLog("pipHashGetAll()", ex);
        }
        return null;
    }


    @Override
    public <V> void pipHashSetEx(final Map<String, Map<String, V>> hMap, final long seconds) {
        try {
            redisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for(Map.Entry<String, Map<String, V>> e: hMap.entrySet()){
                        String key = e.getKey();
                        Map<String, V> value = e.getValue();
                        // The whole map is serialized into a single string value under the key,
                        // not stored as a Redis hash, so hGet or hGetAll on that key get a
                        // wrong-type error and return null.
                        byte[] valBytes = redisTemplate.getValueSerializer().serialize(value);
                        if(seconds > 0) {
                            redisConnection.setEx(key.getBytes(), seconds, valBytes);
                        }else{
                            redisConnection.set(key.getBytes(), valBytes);
                        }

                    }
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("pipHashSetEx(),exception", ex);
            expLog("pipHashSetEx()", ex);
        }
    }



    public long sSetAndTime(String key, int time, Object... values){
        try {
            // SADD returns how many members were new: adding a and b to a set that holds a returns
            // 1.
            Long count = redisTemplate.opsForSet().add(key, values);
            // The expire is a separate command after the add; expire swallows its own errors, so
            // the count is still returned if it fails.
            if (time > 0) expire(key, time);
            return count;
        } catch (Exception e) {
            logger.error("redis error: ", e);
            // A failure returns 0, the same as a call that added no new members.
            return 0;
        }
    }


    @Override
    public <V> void sAdd(String key, V... members) {
        try {
            redisTemplate.opsForSet().add(key, members);
        } catch (Exception ex) {
            logger.error("sAdd(),exception", ex);
            expLog("sAdd()", ex);
        }
    }

    @Override
    public Long sCard(String key) {
        try {
            // A missing key gives 0.
            return redisTemplate.opsForSet().size(key);
        } catch (Exception ex) {
            logger.error("sCard(),exception", ex);
            expLog("sCard()", ex);
        }
        return null;
    }

    @Override
    public Boolean sIsMember(String key, Object member) {
        try {
            // Returns null on failure, distinct from false for a non-member.
            return redisTemplate.opsForSet().isMember(key, member);
        } catch (Exception ex) {
            logger.error("sIsMember(),exception", ex);
            expLog("sIsMember()", ex);
        }
        return null;
    }

    @Override
    public <V> Set<V> sMembers(String key) {
        try {
            // A missing key gives an empty set.
            return redisTemplate.opsForSet().members(key);
        } catch (Exception ex) {
            logger.error("sMembers(),exception", ex);
            expLog("sMembers()", ex);
        }
        return null;
    }

    @Override
    public <V> List<Set<V>> pipSetMembers(final String... keys) {
        try {
            // Issues one GET per key, not SMEMBERS, so it reads back the single serialized values
            // written by pipSetAddEx; results are in key order, with null for missing keys.
            return redisTemplate.executePipelined(new RedisCallback<Set<V>>() {
                @Override
                public Set<V> doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (String key : keys) {
                        redisConnection.get(key.getBytes());
                    }
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("pipSMembers(),exception:{}", ex);
            expLog("pipSMembers()", ex);
        }
        return null;
    }

    @Override
    public <V> void pipSetAddEx(final Map<String, Set<V>> sMap, final long seconds) {
        try {
            redisTemplate.executePipelined(new RedisCallback<Object>() {
                @Override
                public Object doInRedis(RedisConnection redisConnection) throws DataAccessException {
                    for (Map.Entry<String, Set<V>> e: sMap.entrySet()) {
                        String key = e.getKey();
                        Set<V> value = e.getValue();
                        // The whole set becomes one string value, not a Redis set, so sMembers or
                        // sCard on that key get a wrong-type error and return null.
                        byte[] valBytes = redisTemplate.getValueSerializer().serialize(value);
                        if(seconds > 0) {
                            redisConnection.setEx(key.getBytes(), seconds, valBytes);
                        }else{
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
    public void sRem(String key, Object... members) {
        try {
            // Members not in the set are ignored; the count removed is discarded.
            redisTemplate.opsForSet().remove(key, members);
        } catch (Exception ex) {
            logger.error("sRem(),exception:{}", ex);
            expLog("sRem()", ex);
        }
    }



    @Override
    public boolean zAdd(String key, Object member, double score, int time) {
        try {
            // ZADD updates the score if the member is already present.
            redisTemplate.opsForZSet().add(key, member, score);
            if (time > 0) expire(key, time);
            // True even if the expire failed, since expire logs and swallows its own errors.
            return true;
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }
    }

    @Override
    public boolean zAdds(String key, Set<ZSetOperations.TypedTuple<Object>> tuples, int time) {
        try {
            // All tuples go in one ZADD; the same expire rule as zAdd applies.
            redisTemplate.opsForZSet().add(key, tuples);
            if (time > 0) expire(key, time);
            return true;
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }
    }

    @Override
    public boolean zAddWithinCount(String key, Object member, double score, int time, long count) {
        try {
            redisTemplate.opsForZSet().add(key, member, score);
            if (time > 0) expire(key, time);
            Long redisTotalCount = redisTemplate.opsForZSet().zCard(key);
            // Ranks are ascending by score, so removing ranks count to -1 keeps the count
            // lowest-scored members: with count 3 and five members, ranks 3 and 4 are removed.
            if (redisTotalCount > count) {
                //  start 类似从0开始的index
                //  end   -1 最大值
                redisTemplate.opsForZSet().removeRange(key, count, -1);
            }
            return true;
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }
    }

    @Override
    public Set<Object> zRangeByScore(String key, double minScore, double maxScore) {
        try {
            // Both bounds are inclusive, and members come back in ascending score order.
            return redisTemplate.opsForZSet().rangeByScore(key, minScore, maxScore);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;
        }
    }

    @Override
    public Set<Object> zReverseRangeByscore(String key, double minScore, double maxScore) {
        try {
            // Members come back from highest to lowest score, though the bounds are still given as
            // min then max.
            return redisTemplate.opsForZSet().reverseRangeByScore(key, minScore, maxScore);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;
        }
    }

    @Override
    public Set<Object> zReverseRangeByscore(String key, double minScore, double maxScore, long offset, long count) {
        try {
            // Offset and count page through the descending result: offset 10 with count 10 gives
            // the eleventh through twentieth members.
            return redisTemplate.opsForZSet().reverseRangeByScore(key, minScore, maxScore, offset, count);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;

        }
    }

    @Override
    public Double zScore(String key, Object member) {
        try {
            // Null when the member is absent, as well as on failure.
            return redisTemplate.opsForZSet().score(key, member);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;
        }
    }

    @Override
    public Long zRank(String key, Object member) {
        try {
            // The rank is 0-based in ascending score order; null when the member is absent.
            return redisTemplate.opsForZSet().rank(key, member);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;
        }
    }

    @Override
    public Long zCard(String key) {
        try {
            return redisTemplate.opsForZSet().zCard(key);
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return null;
        }
    }

    @Override
    public Cursor<ZSetOperations.TypedTuple<Object>> zscan(String key){
        try{
            // ScanOptions.NONE walks every member; the returned cursor holds a connection, so the
            // caller must close it.
            return redisTemplate.opsForZSet().scan(key, ScanOptions.NONE);
        }catch (Exception e){
            logger.error("redis error: ",e);
            return null;
        }
    }

    @Override
    public boolean zRem(String key, Object... values){
        try {
            // True even when no member matched, since the removed count is discarded.
            redisTemplate.opsForZSet().remove(key, values);
            return true;
        } catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }
    }

    public boolean zRemrangebyscore(String key, double min, double max){
        try{
            // Both score bounds are inclusive.
            redisTemplate.opsForZSet().removeRangeByScore(key, min, max);
            return true;
        }catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }

    }
    public boolean zRemoveRange(String key, long start, long end){
        try{
            // Bounds are 0-based ranks and negative values count from the end, so 0 to -1 removes
            // every member.
            redisTemplate.opsForZSet().removeRange(key, start, end);
            return true;
        }catch (Exception e) {
            logger.error("redis error: ", e);
            return false;
        }

    }

    @Override
    public void flushdb() {
        try {
            redisTemplate.execute(new RedisCallback<Object>() {
                @Override
                public String doInRedis(RedisConnection connection) throws DataAccessException {
                    // FLUSHDB removes every key in the selected database, not only keys written
                    // through this class.
                    connection.flushDb();
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("flushdb(),exception:{}", ex);
            expLog("flushdb()", ex);
        }
    }

    @Override
    public <V> void hSetEx(String key, String field, V value, int time) {
        try {
            redisTemplate.opsForHash().put(key, field, value);
            // The TTL applies to the whole hash key, so every field expires together, and each
            // call resets it.
            if (time > 0) expire(key, time);
        } catch (Exception ex) {
            logger.error("hSet(),exception:{}", ex);
            expLog("hSet()", ex);
        }
    }

    @Override
    public <V> void hMSetAndTime(String key, Map<String, V> fieldMap, int time) {
        try {
            redisTemplate.opsForHash().putAll(key, fieldMap);
            // As in hSetEx, the expire covers the whole hash and runs only after the fields are
            // written.
            if (time > 0) expire(key, time);
        } catch (Exception ex) {
            logger.error("hMSet(),exception:{}", ex);
            expLog("hMSet()", ex);
        }

    }
}
