/*
 * JPA entity for mfc_device_manufacturer, one row per device described by alias, manufacturer, SDK
 * version, display name, a logo switch and a status. The composite index runs device_sdk,
 * device_display, device_manufacturer in that order, so lookups that filter on the SDK first can
 * use it. Rows are kept in Hibernate's second-level cache with NONSTRICT_READ_WRITE, which lets a
 * read briefly see stale data after an update. AbstractLMI supplies any shared columns it
 * declares.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 设备对应的名称的对应表
 */
@Entity
@Table(name = "mfc_device_manufacturer", indexes = @Index(name = "index_mfc_device_manufacturer_sdk_display_manufacturer", columnList = "device_sdk,device_display,device_manufacturer"))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class DeviceManufacturerDdo extends AbstractLMI {
    /**
     * 自增ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private long id;

    /**
     * 别名
     */
    @Column(name = "device_alias", length = 40)
    private String deviceAlias;

    /**
     * 制造商
     */
    @Column(name = "device_manufacturer", length = 60)
    private String deviceManufacturer;

    /**
     * SDK version
     */
    @Column(name = "device_sdk", length = 40)
    private String deviceSdk;

    /**
     * display name
     */
    @Column(name = "device_display", length = 40)
    private String deviceDisplay;
    /**
     * 客户端设备logo
     */
    @Column(name = "device_switch_logo", columnDefinition = "int(11) default 1", nullable = false)
    private int deviceSwitchLogo = 1;
    /**
     * 记录状态
     */
    @Column(name = "status", columnDefinition = "int(11) default 1")
    private int status;

    /**
     * Zero on a new object until the database assigns the IDENTITY key at insert.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    /**
     * The column holds 40 characters; longer aliases exceed it.
     */
    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    /**
     * The column holds 60 characters, more than the other text columns.
     */
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceSdk() {
        return deviceSdk;
    }

    /**
     * The column holds 40 characters.
     */
    public void setDeviceSdk(String deviceSdk) {
        this.deviceSdk = deviceSdk;
    }

    public String getDeviceDisplay() {
        return deviceDisplay;
    }

    /**
     * The column holds 40 characters.
     */
    public void setDeviceDisplay(String deviceDisplay) {
        this.deviceDisplay = deviceDisplay;
    }

    /**
     * A new object starts at 1, matching the column default, and the primitive int keeps the NOT
     * NULL column filled.
     */
    public int getDeviceSwitchLogo() {
        return deviceSwitchLogo;
    }

    public void setDeviceSwitchLogo(int deviceSwitchLogo) {
        this.deviceSwitchLogo = deviceSwitchLogo;
    }

    /**
     * Unlike deviceSwitchLogo, status has no initializer, so a new object carries 0 rather than
     * the column default of 1.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
