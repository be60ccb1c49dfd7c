/*
 * Carries the result of a login: the device and user ids, the token with its lifetime and expiry,
 * user info, and several device flags. The expiry is derived from serverTimeMS when setExpireMS
 * runs, so callers must set serverTimeMS first. Changing serverTimeMS later leaves expireTimeMS as
 * it was.
 */
package com.jalvonor.vod.api.model.uac;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.user.UserInfoDO;

public class LoginInfoDo extends AbstractPrintable{
    /**
     * did, st, bizDisplayMsg and model start as empty strings, while token, userInfo, streamToken
     * and bindingSerialNumber start null.
     */
    private String did="";//设备号
    private long uid=0; //用户ID
    /**
     * This defaults to the clock when the object is built, so an unset server time is the
     * construction time, not 0.
     */
    private long serverTimeMS=System.currentTimeMillis(); //server时间--精确到毫秒
    private String token;  //用户token
    private long expireMS; //token的生命周期 --毫秒
    /**
     * This stays 0 until setExpireMS or setExpireTimeMS is called.
     */
    private long expireTimeMS; //token过期时间 = serverTimeMS + expireMS
    private UserInfoDO userInfo;  //用户登录信息
    private String st="";//用户类型
    /**
     * Defaults to 1, which the field's own comment marks as locked. Callers must set 0 explicitly for
     * the normal state.
     */
    private int switchLogo = 1; //设备盒子锁定状态。0正常 1锁定

    /**
     * Like vendorId, this defaults to 0 and takes any int with no range check.
     */
    private int isAllowLoginCode = 0; //是否允许激活码激活绑定

    private long vendorId = 0; //通用机跟通用账号合约机id

    private String bizDisplayMsg = ""; //用于bi数据展示的信息

    private String model = ""; //设备型号

	private long connectId;

    private String streamToken;

    private String bindingSerialNumber;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
            this.uid = uid;
    }

    public long getServerTimeMS() {
        return serverTimeMS;
    }

    public void setServerTimeMS(long serverTimeMS) {
        this.serverTimeMS = serverTimeMS;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireMS() {
        return expireMS;
    }

    /**
     * Adds the lifetime to the current serverTimeMS: with serverTimeMS 1000 and expireMS 3600000,
     * expireTimeMS becomes 3601000. There is no overflow check on the sum.
     */
    public void setExpireMS(long expireMS) {
        this.expireMS = expireMS;
		expireTimeMS = serverTimeMS+this.expireMS;
    }

    public long getExpireTimeMS() {
        return expireTimeMS;
    }

    /**
     * Overwrites the derived value directly, and a later setExpireMS call replaces it again.
     */
    public void setExpireTimeMS(long expireTimeMS) {
        this.expireTimeMS = expireTimeMS;
    }

    public UserInfoDO getUserInfo() {
        return userInfo;
    }

    /**
     * Stores the given reference, so later changes to that UserInfoDO show through this object.
     */
    public void setUserInfo(UserInfoDO userInfo) {
        this.userInfo = userInfo;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getSwitchLogo() {
        return switchLogo;
    }

    public void setSwitchLogo(int switchLogo) {
        this.switchLogo = switchLogo;
    }

    public int getIsAllowLoginCode() {
        return isAllowLoginCode;
    }

    public void setIsAllowLoginCode(int isAllowLoginCode) {
        this.isAllowLoginCode = isAllowLoginCode;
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

    public String getBizDisplayMsg() {
        return bizDisplayMsg;
    }

    public void setBizDisplayMsg(String bizDisplayMsg) {
        this.bizDisplayMsg = bizDisplayMsg;
    }

	public long getConnectId() {
		return connectId;
	}

	public void setConnectId(long connectId) {
		this.connectId = connectId;
	}

    public String getStreamToken() {
        return streamToken;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    public String getBindingSerialNumber() {
        return bindingSerialNumber;
    }

    public void setBindingSerialNumber(String bindingSerialNumber) {
        this.bindingSerialNumber = bindingSerialNumber;
    }
}
