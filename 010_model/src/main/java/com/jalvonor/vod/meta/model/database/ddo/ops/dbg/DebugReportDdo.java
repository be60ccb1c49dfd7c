/*
 * JPA entity for one debug message that a terminal reported, stored in vms_dbg_report. A row is
 * keyed by uid, cmdId and a millisecond timestamp held as a string, and the message body goes in a
 * LOB column.
 */
package com.jalvonor.vod.meta.model.database.ddo.ops.dbg;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * terminal 上报的调试信息
 */
@Entity
@Table(name="vms_dbg_report")
public class DebugReportDdo extends AbstractLMI {

    private static final long serialVersionUID = -5242319512675760093L;
    
    @Id
    @Column(name="uid")
    private long uid;
    
    /**
     * Defaults to an empty string, so this key part is non-null unless a caller sets it to null.
     */
    @Id
    @Column(name="cmd_id")
    private String cmdId = "";
    
    /**
     * The timestamp is stored as text, so database ordering on this column is lexical, not
     * numeric; "999" sorts after "1000".
     */
    @Id
    @Column(name="timestamp_ms", length = 64)
    private String timestampMS;

    /**
     * Because this is a LOB, the body is not bound by a column length.
     */
    @Lob
    @Column(name= "content")
    private String content;
    
    public long getUid() {
        return uid;
    }
    public void setUid(long uid) {
        this.uid = uid;
    }
    public String getCmdId() {
        return cmdId;
    }
    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getTimestampMS() {
        return timestampMS;
    }
    public void setTimestampMS(String timestampMS) {
        this.timestampMS = timestampMS;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
