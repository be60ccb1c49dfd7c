/*
 * Index record for one playlist node, filled through setters and read through getters. Its
 * getDocumentId builds the stored id from four of the fields through the inherited IDocument
 * helper makeDocumentId.
 */
package com.jalvonor.vod.es.api.model.service.playlist;

import com.jalvonor.vod.es.api.model.service.base.IDocument;

public class PlaylistNodeIndex implements IDocument {
    private Long id;
    private Long parentPlaylistId;
    /**
     * Separate from type; only type feeds into getDocumentId.
     */
    private String nodeType;
    private String extra;
    private Long vmsId;
    private Long rootNodeId;
    private Integer sortNo;
    private String type;
    private Long startTimeStamp;
    private Long endTimeStamp;

    /**
     * Passes rootNodeId, parentPlaylistId, id and type in that order. Changing those fields or
     * their order changes the id computed for nodes that are already stored. Fields such as
     * nodeType, sortNo and the timestamps do not take part in the id.
     */
    @Override
    public String getDocumentId() {
        return makeDocumentId(this.rootNodeId, this.parentPlaylistId, this.id, this.type);
    }

    public Long getId() {
        return id;
    }

    public Long getParentPlaylistId() {
        return parentPlaylistId;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getExtra() {
        return extra;
    }

    public Long getVmsId() {
        return vmsId;
    }

    public Long getRootNodeId() {
        return rootNodeId;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getType() {
        return type;
    }

    public Long getStartTimeStamp() {
        return startTimeStamp;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentPlaylistId(Long parentPlaylistId) {
        this.parentPlaylistId = parentPlaylistId;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setVmsId(Long vmsId) {
        this.vmsId = vmsId;
    }

    public void setRootNodeId(Long rootNodeId) {
        this.rootNodeId = rootNodeId;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStartTimeStamp(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }
}
