/*
 * Counts requests, responses and errors per key and renders them as aligned text. Each add call
 * goes through addCount into countMap4Tmp, which holds only the current cycle. dumpMutilLine can
 * first fold that cycle into countMap4LT, the totals since startup. It then prints both maps with
 * their time ranges, can pass the cycle to MetricTools, and clears it. All state is static and
 * shared, and StatTools synchronizes its calls into this class.
 */
package com.jalvonor.vod.cloud.model.util.stat;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import common.base.tools.stat.MetricTools;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.common.tools.type.DateTimeTools;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class CountStatisticsTools {
    /**
     * Ends the header line and each key line in dumpCount.
     */
    public static String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Totals since startup, keyed by stat key and then by item (REQ, RSP or ERROR); only merge2LT
     * adds to it.
     */
    public static final Map<String , Map<String, Long>> countMap4LT = Maps.newConcurrentMap();
    /**
     * Counts for the current cycle only; dumpMutilLine empties it after each dump.
     */
    public static final Map<String , Map<String, Long>> countMap4Tmp = Maps.newConcurrentMap();
    public static long startupTime = System.currentTimeMillis();
    /**
     * Start of the current cycle's time range; dumpMutilLine moves it to the dump time.
     */
    public static long cycleStartTime = System.currentTimeMillis();
    private static final String STAT_ITEM_REQ = "REQ";
    private static final String STAT_ITEM_RSP = "RSP";
    private static final String STAT_ITEM_ERROR = "ERROR";
    /**
     * Off by default; when true, dumpMutilLine sends each cycle's counts to MetricTools before
     * clearing them.
     */
    private static boolean report2Remote = false;
    public static void report2Remote(boolean report){
        report2Remote = report;
    }

    public static void addReq(String key) {
        addReq(key,1);
    }

    public static void addRsp(String key) {
        addRsp(key,1);
    }

    public static void addError(String key) {
        addError(key,1);
    }

    public static void addReq(String key , int count) {
        addCount(countMap4Tmp,key,STAT_ITEM_REQ, count);
    }

    public static void addRsp(String key , int count) {
        addCount(countMap4Tmp,key,STAT_ITEM_RSP, count);
    }

    public static void addError(String key , int count) {
        addCount(countMap4Tmp,key,STAT_ITEM_ERROR, count);
    }

    /**
     * Hyphens in keys become underscores before logging, so "api-login" is reported as
     * "api_login".
     */
    public static void report2Metric(Map<String, Map<String, Long>> countMap4Tmp) {
        if(!CollectionUtils.isNullOrEmpty(countMap4Tmp)){
            countMap4Tmp.forEach((k,v)->{
                MetricTools.logCount(k.replace("-", "_"),v);
            });
        }
    }

    /**
     * The order matters: the cycle is merged before it is printed, reported and cleared, so the
     * totals include it and nothing is lost by the clear. With merge false, the cycle is still
     * printed and cleared but never reaches the totals.
     */
    public static String dumpMutilLine(boolean merge) {
        if(merge){
            merge2LT(countMap4Tmp, countMap4LT);
        }
        long timeNow = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if(merge){
            sb.append(dumpCount(countMap4LT,startupTime , timeNow,true));
        }
        sb.append(dumpCount(countMap4Tmp,cycleStartTime , timeNow,false));
        // The next cycle's range starts exactly where this one ends.
        cycleStartTime = timeNow;
        if(report2Remote){
            report2Metric(countMap4Tmp);
        }
        // Only the outer entries are removed; an inner map that merge2LT adopted into the totals
        // stays there.
        countMap4Tmp.clear();
        return sb.toString();
    }

    /**
     * Returns an empty string for a null or empty map. Otherwise it writes a header with the label
     * and date range, then one tab-indented line per key in ascending key order, skipping keys
     * with empty counts. Missing items print as 0. Keys are padded to 30 characters and counts to
     * 10, while padding the item names to 3 changes nothing, even for "ERROR".
     */
    public static String dumpCount(Map<String, Map<String, Long>> countMap, long startTime, long endTime,boolean lt) {
        if(CollectionUtils.isNullOrEmpty(countMap)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(LINE_SEPARATOR);
        if(lt){
            sb.append("Count(From Start):[");
        }
        else {
            sb.append("Count:[");
        }
        sb.append(DateTimeTools.millis2DateStr(startTime)).append(" --- ").append(DateTimeTools.millis2DateStr(endTime)).append("]");
        // Plain String order, the same as a TreeMap's natural order.
        TreeMap<String, Map<String, Long>> sortCountMap = Maps.newTreeMap(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        sortCountMap.putAll(countMap);
        sb.append(LINE_SEPARATOR);
        if(!CollectionUtils.isNullOrEmpty(sortCountMap)) {
            sortCountMap.forEach((k, v) -> {
                if (!CollectionUtils.isNullOrEmpty(v)) {
                    sb.append("\t");
                    sb.append(Strings.padEnd(k, 30, ' '));
                    sb.append(Strings.padEnd(STAT_ITEM_REQ, 3, ' '));
                    sb.append(":");
                    sb.append(Strings.padEnd(String.valueOf(v.getOrDefault(STAT_ITEM_REQ,0L)) , 10, ' '));
                    sb.append(Strings.padEnd(STAT_ITEM_RSP, 3, ' '));
                    sb.append(":");
                    sb.append(Strings.padEnd(String.valueOf(v.getOrDefault(STAT_ITEM_RSP,0L)) , 10, ' '));
                    sb.append(Strings.padEnd(STAT_ITEM_ERROR, 3, ' '));
                    sb.append(":");
                    sb.append(Strings.padEnd(String.valueOf(v.getOrDefault(STAT_ITEM_ERROR,0L)) , 10, ' '));
                    sb.append(LINE_SEPARATOR);
                }
            });
        }

        return sb.toString();
    }

    /**
     * If a key has no totals yet, the cycle's own inner map object is stored as its totals.
     * Otherwise each item is added to the total, so totals of REQ 10 plus a cycle of REQ 3 and
     * ERROR 1 become REQ 13 and ERROR 1.
     */
    private static void merge2LT(Map<String, Map<String, Long>> countMap4Tmp, Map<String, Map<String, Long>> countMap4LT) {
        if(CollectionUtils.isNullOrEmpty(countMap4Tmp)){
            return;
        }
        countMap4Tmp.forEach((k,v)->{
            Map<String, Long> ltCounts = countMap4LT.get(k);
            if(CollectionUtils.isNullOrEmpty(ltCounts)){
                countMap4LT.put(k,v);
            }
            else{
                v.forEach((item,count)->{
                    Long ltCount = ltCounts.get(item);
                    if(ltCount==null){
                        ltCounts.put(item,count);
                    } else {
                        ltCounts.put(item,count+ltCount);
                    }
                });
            }
        });
    }


    /**
     * Creates the key's inner map on its first count; later counts add to the item. For example,
     * addReq("k", 2) twice leaves REQ at 4.
     */
    private static void addCount(Map<String, Map<String, Long>> statMap, String key,String item, long count) {
        Map<String, Long> statCount = statMap.get(key);
        if(CollectionUtils.isNullOrEmpty(statCount)){
            statCount = Maps.newHashMap();
            statCount.put(item,count);
            statMap.put(key ,statCount);
        }
        else {
            Long v = statCount.get(item);
            if (v==null){
                statCount.put(item, count );
            }
            else{
                statCount.replace(item, v+count);
            }
        }
    }

}
