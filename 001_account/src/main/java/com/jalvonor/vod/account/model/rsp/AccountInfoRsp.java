/*
 * Holds the fullest account record of the three responses, with binding, registration, billing,
 * product and login-method data, as a mutable bean. Its getters and setters store and return
 * values unchanged. bindingSourceAccountId starts at -1, bindingFlag and vendorId at 0, userGroup
 * at STANDARD, and firstLogin and thirdLogin at false. devices, subAccount, plans and products
 * start as empty collections, while guideInfoDoList, loginMethods, planId, productId and
 * rootNodeId start as null. uid is stored as a primitive long but exposed as Long through two
 * setUid overloads. Collections and Dates are shared by reference, so changing what a getter
 * returns changes the response.
 */
package com.jalvonor.vod.account.model.rsp;

import com.google.common.collect.Lists;
import com.jalvonor.vod.account.stub.AccountDevice;
import com.jalvonor.vod.api.AbstractPrintable;
import com.jalvonor.vod.api.model.user.EUserGroup;
import com.jalvonor.vod.api.model.user.GuideInfoDo;
import com.jalvonor.vod.api.model.user.LoginMethodDO;
import com.jalvonor.vod.api.model.user.SubAccountDo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see 帐户基本信息
 */
public class AccountInfoRsp extends AbstractPrintable {
    // 帐户id
    private long accountId;

    // 绑定的源帐号id
    private long bindingSourceAccountId = -1l;
    // 帐户类型
    private int accountType;
    // 用户类型
    // 1: 普通用户
    // 2: 批量用户
    // 3: 体验版本
    private int accountLoginType;
    //uid
    private long uid;
    // 注册名，其值为手机号/邮箱
    private String loginId;
    // 注册方式：1 手机，2 邮箱，3 微信，4 Hollywood server
    private String loginIdType;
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
    // 是否有业务
    private boolean hasBiz;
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
    // 0: 不是试用版本
    // 1: 是试用版本
    private int trial = 0;
    // 接入卡片
    private List<AccountDevice> devices = Lists.newArrayList();
    //用户的子帐户
    private List<SubAccountDo> subAccount = Lists.newArrayList();
    // 服务计划ID
    private String plan;

    /**
     * Starts as an empty HashMap. It is kept apart from the single plan string and planId, and
     * getPlans hands out this same map.
     */
    private Map<String, String> plans = new HashMap<>();


    /**
     * Boxed with no initializer, so it is null until setPlanId; AccountBaseInfoResp instead starts
     * its planId at 0L.
     */
    private Long planId;


    // 设备限制，可同时在线的设备数量
    private int deviceLimit;
    /**
     * A String with no initializer, null until setPaymentId; only its own getter reads it.
     */
    private String paymentId;
    // VOD PRO "8K定制"是否需要加云视频
    private boolean needAddCloud;
    // 是否首次登陆
    private boolean firstLogin = false;
    // 是否登陆过APP
    private boolean loginApp;
    // APP首次登陆时间
    private Date firstLoginAppDate;
    // 首次登陆时间
    private Date firstLoginDate;
    // 最后一次设置的环境参数
    private String langWeb;
    // B2C领过免费试用
    private boolean getFreeTrial;
    // B2C邮箱订阅
    private boolean unsubscribeEmail;
    // 帐户续费标志
    private boolean renewing;
    // 1. 代表收费用户
    // 2. 代表免费用户
    private Integer serviceType;
    // 1. 免费注册
    // 2. 付费注册
    private int userType;
    // 所在国家
    private String areaId;
    //0：无绑定；1：有绑定；
    private Integer bindingFlag = 0;
    // 1 平台帐户
    // 2 cp帐户
    // 3 dcs帐户
    private Integer systemType;
    // standard: 标准用户
    // professional：专业版用户
    private EUserGroup userGroup = EUserGroup.STANDARD;
    // 当前帐号是否为第三方登陆的帐号
    private boolean thirdLogin = false;
    // 服务提供商ID
    private Long vendorId = 0l;
    //交叉推广来源系统
    private Integer sourceSystemCode;

    /**
     * Starts empty, like plans. The two maps are independent, and nothing in this class fills
     * either one.
     */
    private Map<String, String> products = new HashMap<>();
    /**
     * Null until set; nothing here keeps it consistent with the keys stored in products.
     */
    private Long productId;

    /**
     * Null until setRootNodeId; getRootNodeId returns that null as it is.
     */
    private Long rootNodeId;
    // 以下仅携带为cp提供
    /**
     * 用于记录第一次引导层，填入当前引导层的action
     * 填No_Need则不需要新手引导
     */
    private List<GuideInfoDo> guideInfoDoList;

    /**
     * 激活日期
     */
    private Date activateDate = null;

    /**
     * 源系统id
     */
    private String sourceId;

    /**
     * 当前账号支持的登录方式
     */
    private List<LoginMethodDO> loginMethods;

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

    /**
     * Explicitly false by default, so a new response never claims a first login.
     */
    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isNeedAddCloud() {
        return needAddCloud;
    }

    public void setNeedAddCloud(boolean needAddCloud) {
        this.needAddCloud = needAddCloud;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Stored as a String, so a code from the field's legend arrives as text such as "2" and must
     * be parsed before any numeric comparison.
     */
    public String getLoginIdType() {
        return loginIdType;
    }

    public void setLoginIdType(String loginIdType) {
        this.loginIdType = loginIdType;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    /**
     * Boxes the primitive field on return, so it never returns null; an account never given a uid
     * reports 0.
     */
    public Long getUid() {
        return uid;
    }

    /**
     * Unboxes the argument into the long field, so passing null throws NullPointerException. A
     * call with a Long variable resolves to this overload.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Primitive overload. For an int or long argument Java prefers widening to boxing, so
     * setUid(5) lands here rather than in the Long version.
     */
    public void setUid(long uid) {
        this.uid = uid;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, empty by default, so additions change this response.
     */
    public List<AccountDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<AccountDevice> devices) {
        this.devices = devices;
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
     * An int, 0 by default; nothing here restricts it to the 0 and 1 in the field legend.
     */
    public int getTrial() {
        return trial;
    }

    public void setTrial(int trial) {
        this.trial = trial;
    }

    public int getAccountLoginType() {
        return accountLoginType;
    }

    public void setAccountLoginType(int accountLoginType) {
        this.accountLoginType = accountLoginType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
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

    /**
     * Null until set, as is firstLoginAppDate; the two dates are stored independently.
     */
    public Date getFirstLoginDate() {
        return firstLoginDate;
    }

    public void setFirstLoginDate(Date firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public String getLangWeb() {
        return langWeb;
    }

    public void setLangWeb(String langWeb) {
        this.langWeb = langWeb;
    }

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

    public long getBizRestTs() {
        return bizRestTs;
    }

    public void setBizRestTs(long bizRestTs) {
        this.bizRestTs = bizRestTs;
    }

    public int getServiceExpireType() {
        return serviceExpireType;
    }

    public void setServiceExpireType(int serviceExpireType) {
        this.serviceExpireType = serviceExpireType;
    }

    /**
     * Under JavaBeans naming this exposes a property called hasBiz, false until set.
     */
    public boolean isHasBiz() {
        return hasBiz;
    }

    public void setHasBiz(boolean hasBiz) {
        this.hasBiz = hasBiz;
    }

    /**
     * Integer with no initializer, so it is null by default, whereas AccountBaseInfoResp starts
     * the same field at 0.
     */
    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns the live list, empty by default; setSubAccount(null) would make it return null.
     */
    public List<SubAccountDo> getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(List<SubAccountDo> subAccount) {
        this.subAccount = subAccount;
    }

    /**
     * Boxed and 0 by default, but setBindingFlag(null) is accepted and makes this return null.
     */
    public Integer getBindingFlag() {
        return bindingFlag;
    }

    public void setBindingFlag(Integer bindingFlag) {
        this.bindingFlag = bindingFlag;
    }

    /**
     * Null until set, since the Integer field has no initializer.
     */
    public Integer getSystemType() {
        return systemType;
    }

    public void setSystemType(Integer systemType) {
        this.systemType = systemType;
    }

    /**
     * STANDARD unless replaced; null is accepted by the setter.
     */
    public EUserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(EUserGroup userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * Returns -1 until a value is set, so callers can tell an unset field from one set to 0.
     */
    public long getBindingSourceAccountId() {
        return bindingSourceAccountId;
    }

    public void setBindingSourceAccountId(long bindingSourceAccountId) {
        this.bindingSourceAccountId = bindingSourceAccountId;
    }

    /**
     * False unless setThirdLogin(true) is called.
     */
    public boolean isThirdLogin() {
        return thirdLogin;
    }

    public void setThirdLogin(boolean thirdLogin) {
        this.thirdLogin = thirdLogin;
    }

    /**
     * Null until set, since the Integer field has no initializer.
     */
    public Integer getSourceSystemCode() {
        return sourceSystemCode;
    }

    public void setSourceSystemCode(Integer sourceSystemCode) {
        this.sourceSystemCode = sourceSystemCode;
    }

    /**
     * Returns the live map, so entries put through it change this response.
     */
    public Map<String, String> getPlans() {
        return plans;
    }

    public void setPlans(Map<String, String> plans) {
        this.plans = plans;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public Map<String, String> getProducts() {
        return products;
    }

    public void setProducts(Map<String, String> products) {
        this.products = products;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getRootNodeId() {
        return rootNodeId;
    }

    public void setRootNodeId(Long rootNodeId) {
        this.rootNodeId = rootNodeId;
    }

    /**
     * Boxed here and 0L by default, but it becomes null after setVendorId(null). Passing that
     * result straight to a primitive long setter such as AccountBaseInfoResp.setVendorId would
     * then throw NullPointerException.
     */
    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Null until set, so callers must check before iterating.
     */
    public List<GuideInfoDo> getGuideInfoDoList() {
        return guideInfoDoList;
    }

    public void setGuideInfoDoList(List<GuideInfoDo> guideInfoDoList) {
        this.guideInfoDoList = guideInfoDoList;
    }


    /**
     * Returns the stored Date itself, null until set.
     */
    public Date getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(Date activateDate) {
        this.activateDate = activateDate;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Null until set, like guideInfoDoList.
     */
    public List<LoginMethodDO> getLoginMethods() {
        return loginMethods;
    }

    public void setLoginMethods(List<LoginMethodDO> loginMethods) {
        this.loginMethods = loginMethods;
    }
}
