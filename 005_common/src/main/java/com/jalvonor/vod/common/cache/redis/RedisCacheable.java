/*
 * Declares a Redis-style cache contract over String keys, grouped into key commands, strings,
 * hashes, sets and sorted sets, plus batch variants whose names begin with pip. Most value methods
 * are generic in V, so the caller's assignment picks the type a call returns, with no checked
 * conversion. Sorted-set methods instead use Object members and Spring Data's ZSetOperations tuple
 * types.
 */
package com.jalvonor.vod.common.cache.redis;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.ZSetOperations;

public interface RedisCacheable {

	void del(String... keys);

	void delete(Collection<String> keys);

	Boolean exists(String key);

	/**
	 * Expiry here is an int, while setEx, pSetEx and the pip setters take a long, so a value
	 * passed to this call must fit in an int.
	 */
	void expire(String key, int expires);

	void pExpire(String key, int expires);

	Set<String> keys(String pattern);

	void rename(String oldKey, String newKey);

	Long decr(String key);

	Long decrBy(String key, long delta);

	Long incr(String key);

	Long incrBy(String key, long delta);

	// Strings

	<V> V get(String key);
	
	<V> V getWithException(String key);

	<V> V getSet(String key, V value);

	<V> List<V> mGet(String... keys);

	<V> Map<String, V> mGetWithoutNull(Set<String> keys);

	<V> void mSet(Map<String, V> maps);

	<V> void mSetNx(Map<String, V> maps);

	<V> void set(String key, V value);

	<V> void setEx(String key, V value, long expires);
	
	<V> void pipSetEx(Map<String, V> maps,long expires);

	<V> void pipSetExs(List<Map<String, V>> listMaps,long exps);

	<V> void pSetEx(String key, V value, long expires);

	<V> void setNx(String key, V value);

	/**
	 * Unlike the generic setters, this one takes only a String value and reports its outcome as a
	 * Boolean instead of returning nothing.
	 */
	Boolean setNxEx(String key, String value, long expires);

	// Hashes

	void hDel(String key, String... fields);

	Boolean hExists(String key, String field);

	<V> V hGet(String key, String field);

	<V> Map<String, V> hGetAll(String key);

	Set<String> hKeys(String key);

	<V> List<V> hMGet(String key, String... fields);

	<V> void hMSet(String key, Map<String, V> maps);

	<V> void hSet(String key, String field, V value);

	<V> void hSetNx(String key, String field, V value);

	<V> void hSetEx(String key, String field, V value, int expires);
	
	<V> List<Map<String, V>> pipHashGetAll(String... keys);

	<V> void pipHashSetEx(Map<String, Map<String, V>> maps,long expires);

	// Sets

	<V> void sAdd(String key, V... values);

	Long sCard(String key);

	Boolean sIsMember(String key, Object value);

	<V> Set<V> sMembers(String key);

	void sRem(String key, Object... values);

	// Sorted Sets

	boolean zAdd(String key, Object value, double score, int expires);
	
	/**
	 * Takes every tuple at once, each carrying its own member and score, together with a single
	 * expiry given as expireSeconds.
	 */
	boolean zAdds(String key, Set<ZSetOperations.TypedTuple<Object>> tuples, int expireSeconds);
	
	boolean zAddWithinCount(String key, Object value, double score, int expireSeconds, long withinCount);

	Set<Object> zRangeByScore(String key, double min, double max);

	Set<Object> zReverseRangeByscore(String key, double min, double max);

	Set<Object> zReverseRangeByscore(String key, double min, double max, long offset, long count);

	Double zScore(String key, Object value);

	Long zRank(String key, Object value);

	Long zCard(String key);

	/**
	 * Spring Data's Cursor is Closeable, so a caller iterating the result owns it and should close
	 * it when done.
	 */
	Cursor<ZSetOperations.TypedTuple<Object>> zscan(String key);

	boolean zRem(String key, Object ... values);

	<V> List<Set<V>> pipSetMembers(String... keys);
	
	<V> void pipSetAddEx(Map<String, Set<V>> maps,long expires); 

	void flushdb();


	<V> void hMSetAndTime(String key, Map<String, V> map, int expires);

}
