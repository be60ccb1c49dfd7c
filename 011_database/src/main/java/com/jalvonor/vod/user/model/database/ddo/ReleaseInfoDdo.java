/*
 * JPA entity for mfc_release_info, one row per release tied to an app, a vendor and a device
 * model, with a login-code flag, a concurrent-device limit, a properties value and a status. The
 * composite index on vendor_id then model serves lookups by vendor alone or by vendor and model
 * together. Field initializers give a new object isAllowLoginCode 0, deviceLimit 1, status 1 and
 * an empty model, so these are the values it carries unless a setter changes them. Unlike
 * DeviceManufacturerDdo, it has no second-level cache annotation.
 */
package com.jalvonor.vod.user.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 版本信息表
 */
@Entity
@Table(name = "mfc_release_info", indexes = @Index(name = "index_release_info", columnList = "vendor_id,model"))
public class ReleaseInfoDdo extends AbstractLMI {

    /**
     * Older serialized instances only deserialize while this value stays the same.
     */
    private static final long serialVersionUID = 3250850927642028108L;
    /**
     * 自增ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "release_id")
    private long release_id;

    /**
     * No initializer, so an unset appId stays 0.
     */
    @Column(name = "app_id")
    private long appId;
    /**
     * 发布商
     */
    @Column(name = "vendor_id")
    private long vendorId;

    /**
     * 属性字段
     */
    @Column(name = "properties")
    private long properties;
    /**
     * 是否允许投屏码登录
     */
    @Column(name = "is_allow_login_code")
    private int isAllowLoginCode = 0;
    /**
     * 允许并发设备数量
     */
    @Column(name = "device_limit")
    private int deviceLimit = 1;
    /**
     * 状态
     */
    @Column(name = "status")
    private int status = 1;

    /**
     * 设备型号
     */
    @Column(name = "model")
    private String model = "";

    /**
     * With field access the attribute keeps the name release_id, so JPQL queries must use
     * release_id, and the accessors follow that spelling.
     */
    public long getRelease_id() {
        return release_id;
    }

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Stored as an int flag rather than a boolean; a new object starts at 0.
     */
    public int getIsAllowLoginCode() {
        return isAllowLoginCode;
    }

    public void setIsAllowLoginCode(int isAllowLoginCode) {
        this.isAllowLoginCode = isAllowLoginCode;
    }

    /**
     * A new object allows 1 device until this is changed.
     */
    public int getDeviceLimit() {
        return deviceLimit;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public long getProperties() {
        return properties;
    }

    public void setProperties(long properties) {
        this.properties = properties;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
