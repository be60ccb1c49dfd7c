/*
 * Reads one cache's switches and limits once, in the constructor, from keys built as "cache." +
 * name + "." + suffix, and exposes them through getters. Every field is final, so an instance
 * keeps the values it read at construction and a new instance is needed to see later config
 * changes.
 */
package com.jalvonor.vod.common.spring.cache;

import common.config.tools.config.ConfigTools3;

/**
 * Settings of one cache of MultiLevelCacheManager, read from the config centre under "cache.NAME." (for example
 * cache.playlist.l1.used=false); a missing key takes the default: both levels used, key prefix on, no null
 * values, no logs, L1 1000 entries kept 60 s after write and after access, L2 entries kept 7200 s.
 */
public class CacheConfig {

    /**
     * Used only by toString; the keys have already been built from it by the time the constructor
     * ends.
     */
    private final String name;
    private final boolean cacheUsed;
    private final boolean cacheL1Used;
    private final boolean cacheL2Used;
    private final boolean cacheL2UsePrefix;
    private final boolean cacheAllowNullValue;
    private final boolean cacheShowLog;
    private final boolean cacheShowStatLog;
    private final long cacheL1MaximumSize;
    private final long cacheL1ExpireSecondAfterWrite;
    private final long cacheL1ExpireSecondAfterAccess;
    private final long cacheL2ExpireSecondAfterWrite;

    public CacheConfig(String name) {
        this.name = name;
        // The trailing dot puts the suffix right after the name, e.g. name "playlist" and suffix
        // "l1.used" give "cache.playlist.l1.used"; a null name gives the prefix "cache.null.".
        String prefix = "cache." + name + ".";
        // Each lookup passes its default as the second argument, so the defaults live only in
        // these calls and changing one here changes it for every cache that lacks the key.
        cacheUsed = ConfigTools3.getBoolean(prefix + "used", true);
        cacheL1Used = ConfigTools3.getBoolean(prefix + "l1.used", true);
        cacheL2Used = ConfigTools3.getBoolean(prefix + "l2.used", true);
        cacheL2UsePrefix = ConfigTools3.getBoolean(prefix + "l2.usePrefix", true);
        cacheAllowNullValue = ConfigTools3.getBoolean(prefix + "allowNullValue", false);
        cacheShowLog = ConfigTools3.getBoolean(prefix + "showLog", false);
        cacheShowStatLog = ConfigTools3.getBoolean(prefix + "showStatLog", false);
        // Sizes and times are not range-checked here, so a zero or negative value from the config
        // reaches whatever builds the cache unchanged.
        cacheL1MaximumSize = ConfigTools3.getLong(prefix + "l1.maximumSize", 1000L);
        // The expiry values are in seconds, as the key names say; write and access expiry for L1
        // are read from two separate keys and can differ.
        cacheL1ExpireSecondAfterWrite = ConfigTools3.getLong(prefix + "l1.expireSecondAfterWrite", 60L);
        cacheL1ExpireSecondAfterAccess = ConfigTools3.getLong(prefix + "l1.expireSecondAfterAccess", 60L);
        cacheL2ExpireSecondAfterWrite = ConfigTools3.getLong(prefix + "l2.expireSecondAfterWrite", 7200L);
    }

    public boolean isCacheUsed() {
        return cacheUsed;
    }

    public boolean isCacheL1Used() {
        return cacheL1Used;
    }

    public boolean isCacheL2Used() {
        return cacheL2Used;
    }

    public boolean isCacheL2UsePrefix() {
        return cacheL2UsePrefix;
    }

    public boolean isCacheAllowNullValue() {
        return cacheAllowNullValue;
    }

    public boolean isCacheShowLog() {
        return cacheShowLog;
    }

    public boolean isCacheShowStatLog() {
        return cacheShowStatLog;
    }

    public long getCacheL1MaximumSize() {
        return cacheL1MaximumSize;
    }

    public long getCacheL1ExpireSecondAfterWrite() {
        return cacheL1ExpireSecondAfterWrite;
    }

    public long getCacheL1ExpireSecondAfterAccess() {
        return cacheL1ExpireSecondAfterAccess;
    }

    public long getCacheL2ExpireSecondAfterWrite() {
        return cacheL2ExpireSecondAfterWrite;
    }

    @Override
    public String toString() {
        // Lists every setting under a short label without the "cache" prefix of the field names,
        // so one log line shows the whole resolved setup.
        return "CacheConfig{name=" + name + ", used=" + cacheUsed + ", l1Used=" + cacheL1Used + ", l2Used=" + cacheL2Used
                + ", l2UsePrefix=" + cacheL2UsePrefix + ", allowNullValue=" + cacheAllowNullValue + ", showLog=" + cacheShowLog
                + ", showStatLog=" + cacheShowStatLog + ", l1MaximumSize=" + cacheL1MaximumSize
                + ", l1ExpireSecondAfterWrite=" + cacheL1ExpireSecondAfterWrite + ", l1ExpireSecondAfterAccess="
                + cacheL1ExpireSecondAfterAccess + ", l2ExpireSecondAfterWrite=" + cacheL2ExpireSecondAfterWrite + "}";
    }
}
