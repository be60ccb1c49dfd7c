package com.jalvonor.vod.meta.cache.constant;

import java.text.MessageFormat;

/**
 * Redis keys under which the meta cache stores meta data and version data.
 */
public enum MetaRedisKey implements MetaRedisPrefix {

    /** playlist */
    KEY_PLAYLIST(PLAYLIST + "{0}"),

    /** playlist name to id cache */
    KEY_NAME_TO_PLAYLIST_ID(NAME_TO_PLAYLIST_ID + "{0}"),

    /** playlist node. */
    KEY_PLAYLIST_NODE(PLAYLIST_NODE + "{0}"),

    /** display node */
    KEY_NODE_DISPLAY(NODE_DISPLAY + "{0}"),


    /** playlistId to nodeId cache */
    KEY_PLAYLIST_ID_TO_NODE_ID(PLAYLIST_ID_TO_NODE_ID + "{0}"),


    /** playlist tags cache */
    KEY_PLAYLIST_TAGS(PLAYLIST_TAGS + "{0}"),

    /** media link of playlistId and nodeId */
    KEY_PLAYLIST_ID_NODE_ID_LINK(PLAYLIST_ID_NODE_ID_LINK + "{0}-{1}"),

    /** media in system list, like: search list */
    KEY_SYSTEM_LIST(SYSTEM_LIST + "{0}-{1}"),

    /** playlist version. */
    KEY_PLAYLIST_NODE_VERSION(NODE_VERSION + "{0}"),

    /** tag on-the-air */
    KEY_ON_THE_AIR(TV_ON_THE_AIR),

    /** tag on-the-air-linked */
    KEY_ON_THE_AIR_LINKED(TV_ON_THE_AIR_LINKED),

    /**media version keys*/
    KEY_PLV_KEYS(PLAYLIST_VERSION_KEYS);


    final String format;

    MetaRedisKey(String format){
        this.format = format;
    }
    public String getFormat(){
        return format;
    }
    /**
     * With no arguments the raw format comes back, placeholders included. Arguments are turned
     * into strings first so MessageFormat applies no number grouping: key(12345) gives "pl:12345",
     * not "pl:12,345". A null argument becomes "null".
     */
    public String key(Object... objs){
        if(objs==null||objs.length==0){
            return format;
        }
        Object[] arr = new Object[objs.length];
        for(int i=0;i<objs.length;i++){
            arr[i] = String.valueOf(objs[i]);
        }
        // Placeholders with no matching argument stay in the key as literal text, such as "{1}";
        // extra arguments are ignored.
        return MessageFormat.format(this.format,arr);
    }
}
