package com.jalvonor.vod.meta.cache.model.config;

import java.io.Serializable;

/**
 * A subtitle configuration entry, cached in Redis in lists under "scfg:" plus a key.
 */
public class SubtitleConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
