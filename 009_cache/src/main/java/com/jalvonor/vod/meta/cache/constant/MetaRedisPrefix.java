package com.jalvonor.vod.meta.cache.constant;

/**
 * Prefixes that MetaRedisKey joins with ids. Keep them distinct so that keys of different kinds
 * never clash. TV_ON_THE_AIR, TV_ON_THE_AIR_LINKED and PLAYLIST_VERSION_KEYS are whole keys, not
 * prefixes.
 */
public interface MetaRedisPrefix {

    /** playlist */
    String PLAYLIST = "pl:";

    /** playlist name to  playlist id cache */
    String NAME_TO_PLAYLIST_ID = "pln:";

    /** playlistId to nodeId cache */
    String PLAYLIST_ID_TO_NODE_ID = "plni:";

    /** playlist node */
    String PLAYLIST_NODE = "node:";

    /** display node. */
    String NODE_DISPLAY = "nd:";

    /** playlist tags cache */
    String PLAYLIST_TAGS = "tgs:";

    /** tag: on-the-air */
    String TV_ON_THE_AIR = "on-the-air";

    /** tag: on-the-air-linked */
    String TV_ON_THE_AIR_LINKED = "on-the-air-linked";

    /** tag: products */
    String PRODUCTS = "products";

    /** media link of playlistId and nodeId */
    String PLAYLIST_ID_NODE_ID_LINK = "pini-";

    /** media in system list, like: search List */
    String SYSTEM_LIST = "sl-";

    /** playlist version. */
    String NODE_VERSION = "node_version:";

    /*** version keys of all the playlist*/
    String PLAYLIST_VERSION_KEYS = "plv_keys";
}
