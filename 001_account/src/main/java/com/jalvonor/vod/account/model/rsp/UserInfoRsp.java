/*
 * Response bean for one user's account record, covering identity, registration, device, vendor,
 * billing and service-term fields, each with a plain getter and setter. Many fields carry
 * defaults, so a fresh instance already reports a free service type, a standard user group, a base
 * business type, a device login type, one allowed device and web language "en". Nothing here
 * validates or links fields: related pairs such as regDate and regTS, or activateDate and actDate,
 * are stored separately and kept consistent only by callers. Printing is inherited from
 * AbstractPrintable.
 */
package com.jalvonor.vod.account.model.rsp;

import com.jalvonor.vod.api.AbstractPrintable;
import com.jalvonor.vod.api.model.user.EAccountType;
import com.jalvonor.vod.api.model.user.EBizType;
import com.jalvonor.vod.api.model.user.EServiceType;
import com.jalvonor.vod.api.model.user.EUserGroup;

import java.util.Date;

/**
 * Mutable and with no synchronisation, so filling one instance from several threads at once needs
 * outside locking.
 */
public class UserInfoRsp extends AbstractPrintable {

    /**
     * Boxed and without a default, so uid is null until set; unlike most numeric fields here it
     * never reads as 0.
     */
    private Long uid;
    /**
     * Starts at 0; the setter accepts any int with no range check.
     */
    private int status = 0;
    private String email;
    private String loginId;
    /**
     * The default is the code of EServiceType.ST_FREE, read when the instance is created; the
     * setter accepts any Integer, including null.
     */
    private Integer serviceType = EServiceType.ST_FREE.getCode();
    private String userName;
    private String password;
    private long property = 0L;
    /**
     * All Date fields start null; their getters return the stored object itself, so changing a
     * returned Date changes this bean.
     */
    private java.util.Date regDate = null;
    private String regClientIp = "";
    private int regClientType = 0;
    /**
     * Primitive int starting at 0, kept as a number rather than a boolean.
     */
    private int trial = 0;
    private String areaId;
    /**
     * paymentSysId, paymentSysKey, regClientIp and uniqueId default to empty strings rather than
     * null.
     */
    private String paymentSysId = "";
    private String paymentSysKey = "";
    /**
     * Defaults to one device, the same default that DistributorAccountInfoRsp uses.
     */
    private int deviceLimit = 1;
    private String product;//用户期限属于的产品
    /**
     * Boxed with a 0L default, so it reads as 0 until set but can later be set to null through the
     * setter.
     */
    private Long productId = 0L;//用户期限属于的产品
    private Integer type = 0;
    private java.util.Date activateDate = null;
    private java.util.Date firstLoginDate = null;
    private java.util.Date firstPhoneLoginDate = null;
    /**
     * Defaults to "en"; other strings such as areaId, did, region and clientRegion have no default
     * and stay null until set.
     */
    private String langWeb = "en";
    private String did;
    private String uniqueId = "";
    /**
     * The Long fields with 0L defaults (props, productId, regTS, expireTS, availableServiceTime,
     * bizDuration) all accept null from their setters, so readers that unbox them must check for
     * null.
     */
    private Long props = 0L;
    private String region;
    private String clientRegion;

    /**
     * Defaults to EUserGroup.STANDARD; setting null is allowed and is not replaced with the
     * default.
     */
    private EUserGroup userGroup = EUserGroup.STANDARD;//用户群
    private String name;
    private String phone;
    private String address;

    /**
     * Primitive, so an unset value reads as 0 rather than null; the same holds for vendorId,
     * bizToAccount, installType and plan.
     */
    private long appver;//版本ID
    private String batchNumber;//批次号

    private long vendorId;
    private String vendorChannelId;

    /**
     * Stored apart from activateDate; the two are never synchronised here.
     */
    private java.util.Date actDate;//激活时间
    private java.util.Date payDate;
    private Long loginUid;
    /**
     * loginUid and loginKey both have no default and stay null until set.
     */
    private String loginKey;

    private int bizToAccount;

    /**
     * Stores the ordinal of EAccountType.DEVICE rather than the enum itself, so the default
     * depends on the declaration order of EAccountType, and reordering that enum changes the
     * number stored here.
     */
    private int loginType = EAccountType.DEVICE.ordinal();

    /**
     * remark and reason default to empty strings rather than null, so a fresh bean never returns
     * null for them unless a setter passes null.
     */
    private String remark = "";

    private String reason = "";

    private int installType;

    private int plan = 0;

    /**
     * Held as the enum itself, unlike loginType, which is kept as an int; defaults to
     * EBizType.BIZ_BASE.
     */
    private EBizType bizType = EBizType.BIZ_BASE;

    private Long regTS = 0L;

    /**
     * Nothing here derives this value from regTS or availableServiceTime or checks it against
     * them.
     */
    private Long expireTS = 0L;//到期值

    private Long availableServiceTime = 0L;//可用时长

    /**
     * Has no default, so it is null until a caller sets it; no setter in this class updates it
     * automatically.
     */
    private java.util.Date lastUpdateTime;

    /**
     * Defaults to 0L and is set independently of bizType.
     */
    private Long bizDuration = 0L;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getProperty() {
        return property;
    }

    public void setProperty(long property) {
        this.property = property;
    }

    /**
     * setRegDate keeps the caller's Date object, so later changes made through that object show up
     * here.
     */
    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public String getRegClientIp() {
        return regClientIp;
    }

    public void setRegClientIp(String regClientIp) {
        this.regClientIp = regClientIp;
    }

    public int getRegClientType() {
        return regClientType;
    }

    public void setRegClientType(int regClientType) {
        this.regClientType = regClientType;
    }

    public int getTrial() {
        return trial;
    }

    public void setTrial(int trial) {
        this.trial = trial;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPaymentSysId() {
        return paymentSysId;
    }

    public void setPaymentSysId(String paymentSysId) {
        this.paymentSysId = paymentSysId;
    }

    public String getPaymentSysKey() {
        return paymentSysKey;
    }

    public void setPaymentSysKey(String paymentSysKey) {
        this.paymentSysKey = paymentSysKey;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(Date activateDate) {
        this.activateDate = activateDate;
    }

    public Date getFirstLoginDate() {
        return firstLoginDate;
    }

    public void setFirstLoginDate(Date firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public Date getFirstPhoneLoginDate() {
        return firstPhoneLoginDate;
    }

    public void setFirstPhoneLoginDate(Date firstPhoneLoginDate) {
        this.firstPhoneLoginDate = firstPhoneLoginDate;
    }

    public String getLangWeb() {
        return langWeb;
    }

    public void setLangWeb(String langWeb) {
        this.langWeb = langWeb;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getProps() {
        return props;
    }

    public void setProps(Long props) {
        this.props = props;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getClientRegion() {
        return clientRegion;
    }

    public void setClientRegion(String clientRegion) {
        this.clientRegion = clientRegion;
    }

    public EUserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(EUserGroup userGroup) {
        this.userGroup = userGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getAppver() {
        return appver;
    }

    public void setAppver(long appver) {
        this.appver = appver;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorChannelId() {
        return vendorChannelId;
    }

    public void setVendorChannelId(String vendorChannelId) {
        this.vendorChannelId = vendorChannelId;
    }

    public Date getActDate() {
        return actDate;
    }

    public void setActDate(Date actDate) {
        this.actDate = actDate;
    }

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public Long getLoginUid() {
        return loginUid;
    }

    public void setLoginUid(Long loginUid) {
        this.loginUid = loginUid;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getBizToAccount() {
        return bizToAccount;
    }

    public void setBizToAccount(int bizToAccount) {
        this.bizToAccount = bizToAccount;
    }

    /**
     * Returns the raw int; with the default this is EAccountType.DEVICE.ordinal().
     */
    public int getLoginType() {
        return loginType;
    }

    /**
     * Takes any int, with no check that it matches an EAccountType ordinal.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public EBizType getBizType() {
        return bizType;
    }

    public void setBizType(EBizType bizType) {
        this.bizType = bizType;
    }

    public Long getRegTS() {
        return regTS;
    }

    public void setRegTS(Long regTS) {
        this.regTS = regTS;
    }

    public Long getExpireTS() {
        return expireTS;
    }

    public void setExpireTS(Long expireTS) {
        this.expireTS = expireTS;
    }

    public Long getAvailableServiceTime() {
        return availableServiceTime;
    }

    public void setAvailableServiceTime(Long availableServiceTime) {
        this.availableServiceTime = availableServiceTime;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getBizDuration() {
        return bizDuration;
    }

    public void setBizDuration(Long bizDuration) {
        this.bizDuration = bizDuration;
    }
}
