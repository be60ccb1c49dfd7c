/*
 * Mutable holder for a device's hardware and system identifiers: device id, Android id, CPU
 * serial, IMEI, MAC addresses, firmware, SDK and system build fields. Instances come only from the
 * static create() method, because the constructor is private. They are then filled with setters
 * that return the same instance, so calls chain, for example
 * DeviceDto.create().setDid(d).setModel(m). Every field starts null and stays null unless its
 * setter is called. toString() reads the fields by reflection, so it needs no update when a field
 * is added.
 */
package com.jalvonor.vod.api.model.user;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class DeviceDto {

    /**
     * ToStringBuilder reads every declared field by reflection and renders them in JSON style.
     * Fields added later show up in the output with no change here, and so do the hardware
     * identifiers.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }

    public String getDid() {
        return did;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getCpuSerial() {
        return cpuSerial;
    }

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }

    public String getEthernetMac() {
        return ethernetMac;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSdk() {
        return sdk;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getDisplay() {
        return display;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getDevice() {
        return device;
    }

    /**
     * client device id
     */
    private String did;

    /**
     * android 设备唯一ID
     */
    private String androidId;

    /**
     * 机顶盒cpu 序列号
     */
    private String cpuSerial ;

    /**
     * 机顶盒设备号
     */
    private String imei ;

    /**
     * 型号
     */
    private String model ;

    /**
     * 以太网mac地址
     */
    private String ethernetMac;

    /**
     * 蓝牙mac地址
     */
    private String bluetoothMac ;

    /**
     * wifi mac地址
     */
    private String wifiMac ;

    /**
     * 固件版本
     */
    private String firmware;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 设备制造商
     */
    private String manufacturer ;

    /**
     * android sdk版本号
     */
    private String sdk ;

    /**
     * 系统版本
     */
    private String systemVersion ;

    /**
     * 显示
     */
    private String display ;

    /**
     * HOST
     */
    private String host;

    /**
     * USER
     */
    private String user;

    /**
     * DEVICE
     */
    private String device;

    /**
     * Each setter assigns the field and returns this, so no copy is made. Chained calls all change
     * the one instance that create() returned.
     */
    public DeviceDto setDid(String did) {
        this.did = did;
        return this;
    }

    public DeviceDto setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public DeviceDto setCpuSerial(String cpuSerial) {
        this.cpuSerial = cpuSerial;
        return this;
    }

    public DeviceDto setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public DeviceDto setModel(String model) {
        this.model = model;
        return this;
    }

    public DeviceDto setEthernetMac(String ethernetMac) {
        this.ethernetMac = ethernetMac;
        return this;
    }

    public DeviceDto setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
        return this;
    }

    public DeviceDto setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
        return this;
    }

    public DeviceDto setFirmware(String firmware) {
        this.firmware = firmware;
        return this;
    }

    public DeviceDto setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public DeviceDto setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public DeviceDto setSdk(String sdk) {
        this.sdk = sdk;
        return this;
    }

    public DeviceDto setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    public DeviceDto setDisplay(String display) {
        this.display = display;
        return this;
    }

    public DeviceDto setHost(String host) {
        this.host = host;
        return this;
    }

    public DeviceDto setUser(String user) {
        this.user = user;
        return this;
    }

    public DeviceDto setDevice(String device) {
        this.device = device;
        return this;
    }

    /**
     * Private so that create() is the only way to get an instance from outside the class.
     */
    private DeviceDto() {
    }

    /**
     * Returns a fresh instance with every field null, ready for chained setters.
     */
    public static DeviceDto create() {
        return new DeviceDto();
    }

}
