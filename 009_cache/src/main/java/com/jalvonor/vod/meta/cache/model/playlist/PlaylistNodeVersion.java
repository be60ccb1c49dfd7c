/*
 * Serializable version record for the root node of a playlist directory tree. It holds an id, the
 * root node id, a version number, a status and an act value. PlaylistVersionService copies
 * database rows into it and caches it in Redis. That service compares act against the DELETE
 * ordinal of the version action enum.
 */
package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;

public class PlaylistNodeVersion implements Serializable {


    /**
     * A fixed serialVersionUID matters because instances are stored in and read back from Redis.
     */
    private static final long serialVersionUID = -1935115957983779004L;

    private Long id;

    /**
     * 目录树根节点ID
     */
    private Long playlistNodeId;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 状态枚举
     */
    private Byte status;

    /**
     * 操作枚举
     */
    private Byte act;


    /**
     * The setters return this so they can be chained. All fields are boxed and may stay null until
     * set.
     */
    public PlaylistNodeVersion setId(Long id) {
        this.id = id;
        return this;
    }


    public PlaylistNodeVersion setPlaylistNodeId(Long playlistNodeId) {
        this.playlistNodeId = playlistNodeId;
        return this;
    }


    public PlaylistNodeVersion setVersion(Long version) {
        this.version = version;
        return this;
    }


    public PlaylistNodeVersion setStatus(Byte status) {
        this.status = status;
        return this;
    }


    public PlaylistNodeVersion setAct(Byte act) {
        this.act = act;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public Long getPlaylistNodeId() {
        return this.playlistNodeId;
    }

    public Long getVersion() {
        return this.version;
    }

    public Byte getStatus() {
        return this.status;
    }

    /**
     * The service treats this value as an action ordinal. A value equal to the DELETE ordinal
     * marks the root as deleted.
     */
    public Byte getAct() {
        return act;
    }
}
