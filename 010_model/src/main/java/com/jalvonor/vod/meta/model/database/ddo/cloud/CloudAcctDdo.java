/*
 * JPA entity for one row of the cloud_acct table. It holds the account's site and names, login
 * data, status and refresh bookkeeping. Every field is read and written only through plain getters
 * and setters, with no checks or derived values. The String and numeric wrapper fields start as ""
 * or 0, so a newly built instance has no nulls in them until a setter stores one. The enum fields
 * site, loginType and status start null.
 */
package com.jalvonor.vod.meta.model.database.ddo.cloud;

import com.jalvonor.vod.api.model.cloud.ECloudAcctStatus;
import com.jalvonor.vod.api.model.cloud.ECloudSite;
import com.jalvonor.vod.api.model.cloud.ELoginType;
import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The index covers site and column acct_alias, which holds the acct field, not the acctAlias
 * field.
 */
@Entity
@Table(name = "cloud_acct", indexes = {
        @Index(name = "index_cloud_acct_site", columnList = "site,acct_alias")
})
public class CloudAcctDdo extends AbstractLMI {
    private static final long serialVersionUID = 631491684617835145L;
    // No strategy is given, so JPA's default AUTO applies and the provider picks how cid is
    // generated on persist. The field is public as well as having accessors.
    @Id
    @GeneratedValue
    @Column(name = "cid")
    public Long cid;

    // Stored by constant name, so renaming an ECloudSite constant leaves old rows that no longer
    // map.
    @Enumerated(EnumType.STRING)
    @Column(name = "site", length = 128)
    private ECloudSite site;
    // Maps to acct_alias, the second column of the site index, so lookups by site and acct can use
    // it.
    @Column(name = "acct_alias", length = 128)
    private String acct = "";
    // Maps to acct_alias2, which is not indexed.
    @Column(name = "acct_alias2", length = 128)
    private String acctAlias = "";
    // Stored by position, so reordering or inserting ELoginType constants changes the meaning of
    // existing rows.
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "login_type")
    private ELoginType loginType;
    @Column(name = "login_id")
    private String loginId = "";
    @Column(name = "login_key")
    private String loginKey = "";

    // With no @Enumerated, JPA stores this enum by ordinal, so the ordering rule for loginType
    // applies here too.
    @Column(name = "status")
    private ECloudAcctStatus status;
    @Column(name = "status_msg", length = 2048)
    private String statusMsg = "";

    @Column(name = "update_ts")
    private Long updateTS = 0L;
    @Column(name = "checksum", length = 64)
    private String checksum = "";
    @Column(name = "size")
    protected Long size = 0L;
    @Column(name = "file_count")
    private Integer fileCount = 0;

    // This is a primitive int, so the column can never be read back as null into it. A null in the
    // database fails to load.
    @Column(name = "refresh_status")
    private int refreshStatus = 0;

    @Column(name = "refresh_time")
    private Long refreshTime = 0L;

    @Column(name = "last_success_time")
    private Long lastSuccessTime = 0L;
    // Starts at CloudAcctRemoveFlag.NORMAL, which is 0.
    @Column(name = "remove_flag")
    private int removeFlag = CloudAcctRemoveFlag.NORMAL;
    // The column default applies only when the provider creates the schema. The field default of 0
    // covers inserts made through this entity.
    @Column(name = "acct_type", columnDefinition = "int default 0")
    private int acctType = 0;

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public ECloudSite getSite() {
        return site;
    }

    public void setSite(ECloudSite site) {
        this.site = site;
    }

    public String getAcct() {
        return acct;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public ELoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(ELoginType loginType) {
        this.loginType = loginType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public ECloudAcctStatus getStatus() {
        return status;
    }

    public void setStatus(ECloudAcctStatus status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public Integer getFileCount() {
        return fileCount;
    }

    public void setFileCount(Integer fileCount) {
        this.fileCount = fileCount;
    }

    public int getRefreshStatus() {
        return refreshStatus;
    }

    public void setRefreshStatus(int refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    public Long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public Long getUpdateTS() {
        return updateTS;
    }

    public void setUpdateTS(Long updateTS) {
        this.updateTS = updateTS;
    }

    public Long getLastSuccessTime() {
        return lastSuccessTime;
    }

    public void setLastSuccessTime(Long lastSuccessTime) {
        this.lastSuccessTime = lastSuccessTime;
    }

    public int getRemoveFlag() {
        return removeFlag;
    }

    // Accepts any int without checking it. The named values are the CloudAcctRemoveFlag constants.
    public void setRemoveFlag(int removeFlag) {
        this.removeFlag = removeFlag;
    }

    public String getAcctAlias() {
        return acctAlias;
    }

    public void setAcctAlias(String acctAlias) {
        this.acctAlias = acctAlias;
    }

    public int getAcctType() {
        return acctType;
    }

    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }
}
