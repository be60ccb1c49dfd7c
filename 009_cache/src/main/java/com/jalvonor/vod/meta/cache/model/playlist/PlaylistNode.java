package com.jalvonor.vod.meta.cache.model.playlist;

import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Cached form of a playlist node; the time stamps bound when the node is shown.
 */
@Getter
@Setter
public class PlaylistNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private EPlaylistNodeType nodeType;
    private long vmsId;
    private int sortNo;
    private String extra;
    private Long startTimeStamp;
    private Long endTimeStamp;
}
