/*
 * Holds the basic state of one account as a mutable bean. Every field has a plain getter and
 * setter that read or overwrite it with no checks, conversion or copying. An instance that is
 * never filled reports accountType and userType as -1, deviceLimit as 1, localAccount as true and
 * planId as 0L. In that state loginId, userName and plan are empty strings, userGroup is STANDARD
 * and subAccount is an empty list. Fields without an initializer start as null, 0 or false.
 * Callers fill it through the setters and read it back through the getters.
 */
package com.jalvonor.vod.account.model.rsp;

import com.google.common.collect.Lists;
import com.jalvonor.vod.api.AbstractPrintable;
import com.jalvonor.vod.api.model.user.EUserGroup;
import com.jalvonor.vod.api.model.user.GuideInfoDo;
import com.jalvonor.vod.api.model.user.LoginMethodDO;
import com.jalvonor.vod.api.model.user.SubAccountDo;

import java.util.Date;
import java.util.List;

/**
 * @see 帐户基本信息
 */
public class AccountBaseInfoResp extends AbstractPrintable {
    // 帐户id
    private long accountId = 0;
    // 帐户类型
    // 1: RTDS帐户
    // 2: OTP帐户
    private int accountType = -1;
    // 用户类型
    // 1: 普通用户
    // 2: 批量用户
    // 3: 体验版本
    private int userType = -1;
    // 注册名，其值为手机号或邮箱
    private String loginId = "";
    // 帐户名，登录成功后可以修改的值，默认情况下为loginId
    private String userName = "";
    // 帐户属性集合
    private long property = 0;
    // 帐户状态
    private int status = 0;
    // 服务过期时间
    private long expireTs = 0;
    // 服务计划ID
    private String plan = "";

    /**
     * 套餐id
     */
    private Long planId = 0L;

    // 设备限制，可同时在线的设备数量
    private int deviceLimit = 1;
    // 帐户续费标志
    private boolean renewing = false;
    // 1. 代表收费用户
    // 2. 代表免费用户
    private Integer serviceType = 0;
    // 应用ID
    private int appId = 0;
    /**
     * Declared without a comment of its own; it starts at 0 and, like the other fields, changes
     * only through its setter.
     */
    private int groupId = 0;
    // 服务提供商ID
    private long vendorId = 0;
    // 服务可用时间
    private long avaliableTs = 0;
    // 1 平台帐户
    // 2 cp帐户
    // 3 dcs帐户
    private Integer systemType = 0;
    // standard: 标准用户
    // professional：专业版用户
    private EUserGroup userGroup = EUserGroup.STANDARD;
    /**
     * 第一次交给登录
     */
    private int isFirstLogin;
    // 是否已经激活
    private String activeRegion;
    // 获用户取服务批次号
    private String batchNumber;
    /**
     * 主产品id
     */
    private Long productId;

    /**
     * 产品默认根节点id
     */
    private Long rootNodeId;

    // 是否免费试用
    private int isTrial = 0;
    // 子帐户
    private List<SubAccountDo> subAccount = Lists.newArrayList();
    //是否是本地帐号 true-本地帐号, 不需要再登录cp验证
    private boolean localAccount = true;
    //是否是渠道帐号
    private boolean channelVendor = false;
    /**
     * 第一次引导层，填入当前引导层的action
     * 填No_Need则不需要新手引导
     */
    private String guideLayerAction;
    /**
     * Has no initializer, unlike subAccount, so getGuideInfoDoList returns null until a list is
     * set, and callers must check for null before iterating.
     */
    private List<GuideInfoDo> guideInfoDoList;
    /**
     * 当前账号支持的登录方式
     */
    private List<LoginMethodDO> loginMethods;
    // app版本号
    private long appVer = 0;
    // 客户端安装所在地区，存放区域编码
    private String clientRegion;
    /**
     * 激活日期
     */
    private Date activateDate = null;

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getProperty() {
        return property;
    }

    public void setProperty(long property) {
        this.property = property;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(long expireTs) {
        this.expireTs = expireTs;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Returns the boxed id, 0L by default; after setPlanId(null) it returns null, and unboxing
     * that into a long throws NullPointerException.
     */
    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * Starts at 1 rather than 0, so a response that never calls setDeviceLimit still reports one
     * device allowed.
     */
    public int getDeviceLimit() {
        return deviceLimit;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public boolean isRenewing() {
        return renewing;
    }

    public void setRenewing(boolean renewing) {
        this.renewing = renewing;
    }

    /**
     * Boxed, so it can be null after setServiceType(null) even though the field starts at 0.
     */
    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this response. A fresh
     * instance returns an empty list, never null, until setSubAccount replaces it.
     */
    public List<SubAccountDo> getSubAccount() {
        return subAccount;
    }

    /**
     * Keeps the caller's reference as given; passing null makes getSubAccount return null from
     * then on.
     */
    public void setSubAccount(List<SubAccountDo> subAccount) {
        this.subAccount = subAccount;
    }

    /**
     * Starts at 0, as does expireTs; this class does not compare the two.
     */
    public long getAvaliableTs() {
        return avaliableTs;
    }

    public void setAvaliableTs(long avaliableTs) {
        this.avaliableTs = avaliableTs;
    }

    public Integer getSystemType() {
        return systemType;
    }

    public void setSystemType(Integer systemType) {
        this.systemType = systemType;
    }

    public EUserGroup getUserGroup() {
        return userGroup;
    }

    /**
     * Accepts null, which replaces the STANDARD default.
     */
    public void setUserGroup(EUserGroup userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * An int with no initializer, so it reads 0 until set; under JavaBeans naming this getter
     * exposes a property called isFirstLogin.
     */
    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * An int, 0 by default; nothing here limits it to 0 or 1.
     */
    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public String getActiveRegion() {
        return activeRegion;
    }

    public void setActiveRegion(String activeRegion) {
        this.activeRegion = activeRegion;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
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
     * Defaults to true, so an account counts as local unless setLocalAccount(false) is called.
     */
    public boolean isLocalAccount() {
        return localAccount;
    }

    public void setLocalAccount(boolean localAccount) {
        this.localAccount = localAccount;
    }

    public boolean isChannelVendor() {
        return channelVendor;
    }

    public void setChannelVendor(boolean channelVendor) {
        this.channelVendor = channelVendor;
    }

    /**
     * Null until set, since the field has no initializer. The No_Need marker named in the field
     * comment is only a string value and is not checked here.
     */
    public String getGuideLayerAction() {
        return guideLayerAction;
    }

    public void setGuideLayerAction(String guideLayerAction) {
        this.guideLayerAction = guideLayerAction;
    }

    public List<GuideInfoDo> getGuideInfoDoList() {
        return guideInfoDoList;
    }

    public void setGuideInfoDoList(List<GuideInfoDo> guideInfoDoList) {
        this.guideInfoDoList = guideInfoDoList;
    }

    /**
     * Null until set, like guideInfoDoList, so check before iterating.
     */
    public List<LoginMethodDO> getLoginMethods() {
        return loginMethods;
    }

    public void setLoginMethods(List<LoginMethodDO> loginMethods) {
        this.loginMethods = loginMethods;
    }

    public long getAppVer() {
        return appVer;
    }

    public void setAppVer(long appVer) {
        this.appVer = appVer;
    }

    public String getClientRegion() {
        return clientRegion;
    }

    public void setClientRegion(String clientRegion) {
        this.clientRegion = clientRegion;
    }

    /**
     * Returns the stored Date object itself, null until set; changing the returned Date changes
     * this response too.
     */
    public Date getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(Date activateDate) {
        this.activateDate = activateDate;
    }
}
