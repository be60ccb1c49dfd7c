/*
 * Holds a shared string constant naming one playlist node type value.
 */
package com.jalvonor.vod.meta.cache.model.constants;

public interface ESValueConstants {

    String PLAYLIST_NODE_TYPE_LINEKD = "lineked";

}
