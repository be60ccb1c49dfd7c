package com.jalvonor.vod.meta.model.constant;

public interface MetaConstant {
    /**
     * Two-letter ISO 639-1 code for English, the default language.
     */
    public final static String DEFAULT_LANGUAGE = "en";

    /**
     * Key prefix for region sort entries.
     */
    public static final String REGION_SORT_PRE = "meta-region-sort-";
}
