/*
 * Get-or-create helpers for maps whose values are objects or containers. Each helper looks up the
 * key and, if it is absent, creates a new value, stores it under the key and returns it. Because
 * the returned object is the one held in the map, the caller can fill it in place and the map sees
 * the changes. getCount treats a null map as empty.
 */
package com.jalvonor.vod.api.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapTool {

    private static final Logger logger = LoggerFactory.getLogger(MapTool.class);

    /**
     * 获取或者新建
     */
    public static <K,V> V getOrNew(Map<K,V> ms, K k, Class<V> clazz){
        V v = null;
        // Presence is checked with containsKey, not a null test, so a key stored with a null value
        // returns null and nothing is created; the other getOrNew helpers behave the same way.
        if( ms.containsKey(k) ){
            v = ms.get( k );
        }else{
            try {
                // Class.newInstance needs an accessible no-argument constructor. If creation
                // fails, the exception is dropped, nothing is stored and null is returned.
                v = clazz.newInstance();
                ms.put( k, v );
            }catch( Exception e ){

            }
        }
        return v;
    }

    /**
     * 获取或者新建
     */
    public static <K,V> Set<V> getOrNewHashSet(Map<K,Set<V>> ms, K k ){
        Set<V> v = null;
        if( ms.containsKey(k) ){
            v = ms.get( k );
        }else{
            v = new HashSet<>();
            ms.put( k, v );
        }
        return v;
    }

    /**
     * 获取或者新建
     */
    public static <K,V> Set<V> getOrNewLinkedHashSet(Map<K,Set<V>> ms, K k ){
        Set<V> v = null;
        if( ms.containsKey(k) ){
            v = ms.get( k );
        }else{
            // Differs from the HashSet version only in order: a LinkedHashSet iterates in
            // insertion order.
            v = new LinkedHashSet<>();
            ms.put( k, v );
        }
        return v;
    }

    /**
     * 获取或者新建
     */
    public static <K,V> List<V> getOrNewArrayList(Map<K,List<V>> ms, K k ){
        List<V> v = null;
        if( ms.containsKey(k) ){
            v = ms.get( k );
        }else{
            v = new ArrayList<>();
            ms.put( k, v );
        }
        return v;
    }

    /**
     * 获取或者新建
     */
    public static <K,VK, VV> Map<VK, VV> getOrNewHashMap(Map<K, Map<VK, VV>> ms, K k) {
        Map<VK, VV> v = null;
        if (ms.containsKey(k)) {
            v = ms.get(k);
        } else {
            v = new HashMap<>();
            ms.put(k, v);
        }
        return v;
    }

    /**
     * 获取或者新建
     */
    public static <K,VK, VV> Map<VK, VV> getOrNewLinkedHashMap(Map<K, Map<VK, VV>> ms, K k) {
        Map<VK, VV> v = null;
        if (ms.containsKey(k)) {
            v = ms.get(k);
        } else {
            v = new LinkedHashMap<>();
            ms.put(k, v);
        }
        return v;
    }

    /**
     * Map中的数量
     */
    public static <K,V> int getCount(Map<K,V> ms){
        // A null map counts as zero entries instead of throwing.
        if( ms == null ){
            return 0;
        }
        return ms.size();
    }

    public static <K,V> V get(Map<K,V> map, K k){
        // For a map that allows null values, a missing key and a key mapped to null both give
        // null. A null map throws NullPointerException.
        if( ! map.containsKey(k)  ){
            return null;
        }
        return map.get( k );
    }

}
