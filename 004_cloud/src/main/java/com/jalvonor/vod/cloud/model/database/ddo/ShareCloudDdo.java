/*
 * JPA entity for the share_cloud table, with one row per share of a cloud from one account to
 * another. The indexes on from_account_id and to_account_id let either side of a share be looked
 * up by account. The vod_vno and vod_brand columns come from TenantAbstractLMI. The class holds
 * state only: every getter and setter reads or writes one field with no checks. A new instance
 * starts with activeStatus 0, expiredPeriod 0, servicePeriod 0 and servicePeriodUnit 3, while
 * acceptTime and expiredStartTime start as null.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 用户云关系表
 */
@Entity
@Table(name = "share_cloud",
        indexes = {
                @Index(name = "i_share_cloud_from_account_id", columnList = "from_account_id"),
                @Index(name = "i_share_cloud_to_account_id", columnList = "to_account_id")
                }
)
public class ShareCloudDdo extends TenantAbstractLMI {

    // The database's identity column fills this on insert, so a new instance reads 0 until it has
    // been persisted and flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private long id;

    /**
     * 分享者ID
     */
    @Column(name = "from_account_id")
    private long fromAccountId;

    /**
     * 被分享者ID
     */
    @Column(name = "to_account_id")
    private long toAccountId;

    /**
     * 分享者昵称
     */
    @Column(name = "from_nick_name")
    private String fromNickName;

    /**
     * 0：email
     * 2：phone
     */
    @Column(name = "to_user_type")
    private int toUserType;

    /**
     * 被分享者ＩＤ
     */
    @Column(name = "to_user_id")
    private String toUserId;

    /**
     * 被分享者昵称
     */
    @Column(name = "to_nick_name")
    private String toNickName;

    /**
     * 0：未接收
     * 1：已经接收
     */
    @Column(name = "accept_flag")
    private int acceptFlag;

    /**
     * 分享类型
     * 0：私有云
     * 1：监控云
     */
    @Column(name = "share_type")
    private int shareType;

    /**
     * 私有云名字
     */
    @Column(name = "cloud_name")
    private String cloudName;


    /**
     * 激活状态
     * 0：未激活
     * 1：激活
     */
    @Column(name = "active_status")
    private Integer activeStatus = 0;

    /**
     * 接受时间
     */
    @Column(name = "accept_time")
    private Long acceptTime;

    /**
     * 服务开启时间
     */
    @Column(name = "expired_start_time")
    private Long expiredStartTime;

    /**
     * 有效时长
     */
    @Column(name = "expired_period")
    private Long expiredPeriod = 0L;

    /**
     * 服务周期
     */
    @Column(name = "service_period")
    private Integer servicePeriod = 0;

    /**
     * 服务周期单位
     * 0: 秒
     * 1: 分
     * 2: 时
     * 3: 天
     */
    @Column(name = "service_period_unit")
    private int servicePeriodUnit = 3;

    /**
     * 分享源ID
     */
    @Column(name = "src_share_id")
    private long srcShareId;

    /**
     * 分享源vendorId
     */
    @Column(name = "src_vendor_id")
    private long srcVendorId;

    public long getId() {
        return id;
    }

    public long getFromAccountId() {
        return fromAccountId;
    }

    public long getToAccountId() {
        return toAccountId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getToUserType() {
        return toUserType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getAcceptFlag() {
        return acceptFlag;
    }

    public int getShareType() {
        return shareType;
    }

    public String getCloudName() {
        return cloudName;
    }

    // Boxed, so it can hold null if a caller sets null, even though a new instance starts at 0.
    public Integer getActiveStatus() {
        return activeStatus;
    }

    // No default is set, so this stays null until the share is accepted and a caller sets it.
    public Long getAcceptTime() {
        return acceptTime;
    }

    // Also null on a new instance, unlike expiredPeriod, which starts at 0L.
    public Long getExpiredStartTime() {
        return expiredStartTime;
    }

    public Long getExpiredPeriod() {
        return expiredPeriod;
    }

    // Read this together with getServicePeriodUnit: a value of 30 with unit 3 means 30 days, going
    // by the unit codes on the field.
    public Integer getServicePeriod() {
        return servicePeriod;
    }

    // Defaults to 3 (days), so a row that sets only servicePeriod is read in days.
    public int getServicePeriodUnit() {
        return servicePeriodUnit;
    }

    public long getSrcShareId() {
        return srcShareId;
    }

    public long getSrcVendorId() {
        return srcVendorId;
    }

    // Normally left to the identity strategy; a value set here on a new entity is replaced when
    // the database assigns the key.
    public void setId(long id) {
        this.id = id;
    }

    public void setFromAccountId(long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setToAccountId(long toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setAcceptFlag(int acceptFlag) {
        this.acceptFlag = acceptFlag;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setCloudName(String cloudName) {
        this.cloudName = cloudName;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setExpiredStartTime(Long expiredStartTime) {
        this.expiredStartTime = expiredStartTime;
    }

    public void setExpiredPeriod(Long expiredPeriod) {
        this.expiredPeriod = expiredPeriod;
    }

    public void setServicePeriod(Integer servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public void setServicePeriodUnit(int servicePeriodUnit) {
        this.servicePeriodUnit = servicePeriodUnit;
    }

    public void setSrcShareId(long srcShareId) {
        this.srcShareId = srcShareId;
    }

    public void setSrcVendorId(long srcVendorId) {
        this.srcVendorId = srcVendorId;
    }
}
