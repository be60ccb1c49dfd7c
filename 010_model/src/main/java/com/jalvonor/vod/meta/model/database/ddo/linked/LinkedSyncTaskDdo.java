/*
 * Deprecated JPA entity for the linked_sync_task table, with one row per delivered item. Three @Id
 * fields form its composite key: user id, batch number, and serial number within the batch. It
 * also records the site and account, the delivery status, the data path and checksum, the finish
 * time, host, a message, and total and completed counts. String fields default to empty and
 * numbers to zero, so only the key parts start as null.
 */
package com.jalvonor.vod.meta.model.database.ddo.linked;

import com.jalvonor.vod.api.model.constant.ESyncStatus;
import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * EXPLAIN :与其他服务器数据同步器，同步执行
 */
@Deprecated
@Entity
@Table(name = "linked_sync_task")
public class LinkedSyncTaskDdo extends AbstractLMI {

    private static final long serialVersionUID = 5057858228697620130L;

    /**
     * First of three key parts with batchNumber and serialNumber. All three are boxed Longs and
     * stay null until set, so each must be assigned before the row is saved.
     */
    @Id
    @Column(name = "uid")
    private Long    uid;                        // user id

    @Id
    @Column(name = "bn")
    private Long    batchNumber;                // deliver batch number

    @Id
    @Column(name = "sn")
    private Long    serialNumber;               // serial number in batch


    @Column(name = "site", length = 128)
    private String  site            = "";       // site identify

    @Column(name = "acct", length = 128)
    private String  acct            = "";       // account of user in site

    /**
     * Stored by ordinal, so reordering or inserting constants in ESyncStatus changes the meaning
     * of rows already saved. A new object starts as INITIALIZE.
     */
    @Column(name = "sync_status")
    @Enumerated(EnumType.ORDINAL)
    private ESyncStatus status          = ESyncStatus.INITIALIZE;   // deliver status

    @Column(name = "path", length = 256)
    private String  path            = "";       // data path

    @Column(name = "checksum", length = 64)
    private String  checksum        = "";       // data check-sum

    @Column(name = "finished")
    private long    finished        = 0;        // finished time

    @Column(name = "host", length = 64)
    private String  host            = "";

    @Column(name = "msg", length = 2048)
    private String  msg             = "";

    /**
     * The column is named totalTotal while the field is totalCount. Native SQL must use the column
     * name; JPQL queries use the field name.
     */
    @Column(name = "totalTotal", columnDefinition="int default 0")
    private int     totalCount      = 0;

    /**
     * Together with totalCount it gives progress, for example 3 of 10 done. Nothing here keeps
     * completeCount at or below totalCount.
     */
    @Column(name = "complete_count", columnDefinition="int default 0")
    private int     completeCount   = 0;


    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(Long batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getAcct() {
        return acct;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public ESyncStatus getStatus() {
        return status;
    }

    public void setStatus(ESyncStatus status) {
        this.status = status;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }
}
