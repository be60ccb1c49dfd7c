/*
 * Maps one row of playlist_node. PlaylistVersionDao finds tree roots through parentPlaylistId. It
 * finds the nodes that place a playlist in a tree through nodeType PLAYLIST and vmsId.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist;

import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A node of a playlist tree: the item vms_id (a playlist, video or person, by node_type) placed
 * under parent_playlist_id. A node with no parent (null or not positive) is a tree root.
 */
@Entity
@Table(name = "playlist_node")
public class PlaylistNodeDDO {

    @Id
    @Column(name = "id")
    private Long id;

    @Column(name = "parent_playlist_id")
    private Long parentPlaylistId;

    /**
     * Stored by name in up to 16 characters, so a constant name longer than that would not fit the
     * created column.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "node_type", length = 16)
    private EPlaylistNodeType nodeType;

    /**
     * A nullable wrapper, while PlaylistNode.vmsId is a primitive long; the converter test passes
     * a node with this unset.
     */
    @Column(name = "vms_id")
    private Long vmsId;

    /**
     * Nullable here but an int in PlaylistNode, so the converter must cope with a missing sort
     * number.
     */
    @Column(name = "sort_no")
    private Integer sortNo;

    @Column(name = "extra", length = 4096)
    private String extra;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentPlaylistId() {
        return parentPlaylistId;
    }

    public void setParentPlaylistId(Long parentPlaylistId) {
        this.parentPlaylistId = parentPlaylistId;
    }

    public EPlaylistNodeType getNodeType() {
        return nodeType;
    }

    public void setNodeType(EPlaylistNodeType nodeType) {
        this.nodeType = nodeType;
    }

    public Long getVmsId() {
        return vmsId;
    }

    public void setVmsId(Long vmsId) {
        this.vmsId = vmsId;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
