/*
 * Holds string keys for second-audio search results: max linked time, linked sort, id terms and
 * total count.
 */
package com.jalvonor.vod.meta.cache.constant;

public class EsSearchContants {
    public static final String SECOND_AUDIO_MAX_LINKED_TIME_KEY="max_linked_time";
    public static final String SECOND_AUDIO_BULK_SORT_KEY="linked_sort";
    public static final String SECOND_AUDIO_TERMS_KEY="ids";
    public static final String SECOND_AUDIO_COUNT_KEY = "total_count";

}
