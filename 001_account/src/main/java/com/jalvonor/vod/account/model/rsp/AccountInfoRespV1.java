/*
 * Carries an account together with its subscription details as a mutable bean. Every field is read
 * and overwritten through a plain getter and setter with no validation or copying. Unlike the
 * other account responses in this document, it uses a primitive int for serviceType and a long for
 * vendorId, so those can never be null. It also carries the password hash, registration data and a
 * product map. Fields without initializers start as 0, false or null; products starts as an empty
 * HashMap and devices as an empty list.
 */
package com.jalvonor.vod.account.model.rsp;

import com.google.common.collect.Lists;
import com.jalvonor.vod.account.stub.AccountDevice;
import com.jalvonor.vod.api.AbstractPrintable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see 帐户基本信息, 带套餐
 */
public class AccountInfoRespV1 extends AbstractPrintable {
    // 帐户id
    private long accountId;
    // 帐户类型
    // 1: RTDS帐户(目前只有这个)
    private int accountType;
    // 用户类型
    // 1: 平台账号, 支持邮箱/手机号, RTDS用户
    // 2: 渠道账号, 支持渠道账号、手机号, 仅OTT用户
    private int accountLoginType;
    // 注册方式：1 手机，2 邮箱，3 微信，4 Hollywood server, 5 DTV身份证号
    private String loginId;
    // 注册方式 2、3 有此字段
    private String email;
    // 帐户名，登录成功后可以修改的值，默认情况下为loginId
    private String userName;
    // 密码MD5
    private String password;
    // 帐户属性集合
    private long property = 0;
    // 帐户注册日期
    private Date regDate = null;
    // 帐户注册客户端的ip地址
    private String regClientIp = null;
    // 帐户注册的客户端类型
    private int regClientType = 0;
    // 帐户状态
    private int status = 0;
    // 服务过期时间
    private long bizExpire = 0;
    // 服务可用时间
    private long bizAvailable = 0;
    // 剩余服务的时间，单位：分钟
    private long bizRestTs = 0;
    // 服务过期的方式
    // 1: 相对时间模式
    // 0: 绝对时间模式
    private int serviceExpireType = 0;
    // VOD未订阅用户0, 个人定制用户1, 4K定制用户2, 体验用户103
    private int serviceType;
    // 主套餐
    private int planType;
    /**
     * 主套餐id
     */
    private Long productId;
    /**
     * 主套餐名称
     */
    private String product;
    /**
     * key:productId, value: productName, 其中包括主套餐和叠加包
     */
    private Map<String, String> products = new HashMap<>();
    // 设备限制，可同时在线的设备数量
    private int deviceLimit;
    // 最后一次设置的环境参数
    private String langWeb;
    // VOD PRO "8K定制用户"是否需要加云视频
    private boolean needAddCloud;
    // 是否首次登陆
    private boolean firstLogin;
    // 是否登陆过APP
    private boolean loginApp;
    // APP首次登陆时间
    private Date firstLoginAppDate;
    // B2C领过免费试用
    private boolean getFreeTrial;
    // B2C邮箱订阅
    private boolean unsubscribeEmail;
    // 帐户续费标志
    private boolean renewing;
    // Registration code
    private String did;
    // 服务提供商id
    private long vendorId;
    /**
     * 接入卡片
     */
    private List<AccountDevice> devices = Lists.newArrayList();

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountLoginType() {
        return accountLoginType;
    }

    public void setAccountLoginType(int accountLoginType) {
        this.accountLoginType = accountLoginType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
     * Returns the stored Date itself, null unless set, so mutating it changes this response.
     */
    public Date getRegDate() {
        return regDate;
    }

    /**
     * Keeps the given Date reference rather than a copy, so later changes by the caller show
     * through.
     */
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getBizExpire() {
        return bizExpire;
    }

    public void setBizExpire(long bizExpire) {
        this.bizExpire = bizExpire;
    }

    public long getBizAvailable() {
        return bizAvailable;
    }

    public void setBizAvailable(long bizAvailable) {
        this.bizAvailable = bizAvailable;
    }

    /**
     * Counts minutes, so 90 stands for an hour and a half of remaining service.
     */
    public long getBizRestTs() {
        return bizRestTs;
    }

    public void setBizRestTs(long bizRestTs) {
        this.bizRestTs = bizRestTs;
    }

    /**
     * Starts at 0, the absolute mode in the field's legend, so relative mode applies only once 1
     * is set.
     */
    public int getServiceExpireType() {
        return serviceExpireType;
    }

    public void setServiceExpireType(int serviceExpireType) {
        this.serviceExpireType = serviceExpireType;
    }

    /**
     * A primitive int here, so it reads 0 when never set and can never be null.
     */
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Boxed and without an initializer, so it is null until setProductId is called, while planType
     * beside it reads 0.
     */
    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Plain int, 0 when never set; nothing here ties it to productId or the products map.
     */
    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * Null until set. It is stored apart from products, and nothing here keeps this name and the
     * map entry for productId in step.
     */
    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Returns the live map, empty by default; entries put through it land in this response.
     */
    public Map<String, String> getProducts() {
        return products;
    }

    /**
     * Stores the caller's map as given; null replaces the empty default.
     */
    public void setProducts(Map<String, String> products) {
        this.products = products;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    /**
     * No range check, so 0 or a negative number is stored as given.
     */
    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public boolean isNeedAddCloud() {
        return needAddCloud;
    }

    public void setNeedAddCloud(boolean needAddCloud) {
        this.needAddCloud = needAddCloud;
    }

    /**
     * Plain boolean, false until set; AccountBaseInfoResp models a first-login flag as an int
     * instead.
     */
    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isLoginApp() {
        return loginApp;
    }

    public void setLoginApp(boolean loginApp) {
        this.loginApp = loginApp;
    }

    public Date getFirstLoginAppDate() {
        return firstLoginAppDate;
    }

    public void setFirstLoginAppDate(Date firstLoginAppDate) {
        this.firstLoginAppDate = firstLoginAppDate;
    }

    public String getLangWeb() {
        return langWeb;
    }

    public void setLangWeb(String langWeb) {
        this.langWeb = langWeb;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called getFreeTrial.
     */
    public boolean isGetFreeTrial() {
        return getFreeTrial;
    }

    public void setGetFreeTrial(boolean getFreeTrial) {
        this.getFreeTrial = getFreeTrial;
    }

    public boolean isUnsubscribeEmail() {
        return unsubscribeEmail;
    }

    public void setUnsubscribeEmail(boolean unsubscribeEmail) {
        this.unsubscribeEmail = unsubscribeEmail;
    }

    public boolean isRenewing() {
        return renewing;
    }

    public void setRenewing(boolean renewing) {
        this.renewing = renewing;
    }

    /**
     * Returns the stored list itself, empty by default, so additions go straight into this
     * response.
     */
    public List<AccountDevice> getDevices() {
        return devices;
    }

    /**
     * Null is accepted and makes getDevices return null afterwards.
     */
    public void setDevices(List<AccountDevice> devices) {
        this.devices = devices;
    }

    /**
     * A String with no initializer, null until setDid.
     */
    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * Primitive long, so it is 0 when never set and never null, unlike the boxed vendorId in
     * AccountInfoRsp.
     */
    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }
}
