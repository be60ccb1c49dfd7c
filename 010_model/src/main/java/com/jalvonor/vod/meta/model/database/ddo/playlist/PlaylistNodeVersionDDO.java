package com.jalvonor.vod.meta.model.database.ddo.playlist;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A published version of a tree root. status holds an EPlaylistNodeStatus ordinal and act an
 * EPlaylistNodeVersionAct ordinal. The property names match the cache model PlaylistNodeVersion,
 * which is filled from this class by BeanUtils.copyProperties.
 */
@Entity
@Table(name = "playlist_node_version")
public class PlaylistNodeVersionDDO {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @Column(name = "playlist_node_id")
    private Long playlistNodeId;

    @Column(name = "version")
    private Long version;

    @Column(name = "status")
    private Byte status;

    @Column(name = "act")
    private Byte act;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlaylistNodeId() {
        return playlistNodeId;
    }

    public void setPlaylistNodeId(Long playlistNodeId) {
        this.playlistNodeId = playlistNodeId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getAct() {
        return act;
    }

    public void setAct(Byte act) {
        this.act = act;
    }
}
