package com.jalvonor.vod.meta.cache.model.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A subtitle configuration entry, cached in Redis in lists under "scfg:" plus a key. Nothing here
 * reads its fields; the annotation lets the JSON template write it and skip the writer's fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubtitleConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
