/*
 * Marker model for masonry (瀑布流) layout metadata; it adds no fields to BaseMetaDO, and Jackson
 * omits empty values when serializing it.
 */
package com.jalvonor.vod.api.model.meta.playlist.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.jalvonor.vod.api.model.meta.base.v1.BaseMetaDO;

/**
 * 瀑布流
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class MasonryMetaDO extends BaseMetaDO {

    /**
     * Fixed version ID for Java serialization; it must stay the same for old serialized instances
     * to keep reading.
     */
    private static final long serialVersionUID = -7442320373951150796L;
}
