/*
 * Gathers one user's info into a bean: identity, account, group and status, plan and property
 * maps, a free-form dataMap, location, business records, play mode, account and sub-account
 * objects, sessions, login type, device limit, renewal and userType. Some fields start as empty
 * collections and others start as null, so readers must check each one. Several deprecated fields
 * still have getters and setters.
 */
package com.jalvonor.vod.api.model.user;

import com.google.common.collect.Maps;
import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoDO extends AbstractPrintable {

  private String did;
  /**
   * uid is boxed and stays null until it is set, while accountId is a primitive that starts at 0.
   */
  private Long uid;
  private long accountId = 0;
  private int accountType = 0;

  /**
   * This field is deprecated, yet getProps and setProps still read and write it, and it stays null
   * unless set.
   */
  @Deprecated
  private Long props;
  /**
   * Stays null until it is set, because no default group is chosen here.
   */
  private EUserGroup group;
  /**
   * Starts at 0, which equals UserStatus.USER_STATUS_NORMAL.
   */
  private int userStatus;

  /**
   * Don't include start version.
   */
  @Deprecated
  private int minimumSupportVersion;

  @Deprecated
  private int isSupportVersion;
  /**
   * A plain int flag that starts at 0.
   */
  private int trial = 0;

  /**
   * Represent subscription type, live or vod orms, it all
   */
  private Map<String, String> plan = new HashMap<>();

  @Deprecated
  private int installType = 0;

  /**
   * Starts null, unlike plan and dataMap, so readers must check it before use.
   */
  private Map<String, String> userProperites = null;

  /**
   *
   * Custom data structure.
   * For example, assign ui version list to target filed--ui.
   * App side get the filed--ui, give special handling for different app version.
   */
  private Map<String, Object> dataMap = Maps.newHashMap();

  /**
   * Stays null until it is set.
   */
  private UserLocationDo location = null;

  /**
   * Starts as an empty mutable list, so entries can be added through getBizs without a null check.
   */
  private List<UserBizDo> bizs = new ArrayList<>();

  /**
   * playModel = playModes[ipDispatchGroup]
   */
  private UserPlayModeDo playMode = null;

  /**
   * This field, subAccounts and clientInfo all start null, so a missing value and an empty one
   * look different to readers.
   */
  private UserAccountDo userAccount = null;

  private List<SubAccountDo> subAccounts = null;

  private List<SessionInfoDo> clientInfo;

  /**
   * prepaid
   */
  @Deprecated
  private int preInstall = 0;

  @Deprecated
  private int prePaid = 0;

  /**
   * Represent user login type, device or account, it will indicate login view
   */
  private int accountLoginType = EAccountLoginType.DEVICE.ordinal();

  /**
   * Starts at 0, and nothing in this class enforces it.
   */
  private int deviceLimit = 0;

  /**
   * Represent current account auto extend plan, free to charge or recharge card/web pay
   */
  private int renewal = 0;

  /**
   * botvui userType for each account, in project unpurchased or bizExpire will be 2, else -1.
   * sample:-1 2
   */
  private int userType = -1;

  public int getRenewal() {
    return renewal;
  }

  public void setRenewal(int renewal) {
    this.renewal = renewal;
  }

  public String getDid() {
    return did;
  }

  public void setDid(String did) {
    this.did = did;
  }

  public Long getUid() {
    return uid;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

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
   * Can return null, because props has no initializer.
   */
  public Long getProps() {
    return props;
  }

  public void setProps(Long props) {
    this.props = props;
  }

  public EUserGroup getGroup() {
    return group;
  }

  public void setGroup(EUserGroup group) {
    this.group = group;
  }

  public int getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(int userStatus) {
    this.userStatus = userStatus;
  }

  public int getMinimumSupportVersion() {
    return minimumSupportVersion;
  }

  public void setMinimumSupportVersion(int minimumSupportVersion) {
    this.minimumSupportVersion = minimumSupportVersion;
  }

  public int getIsSupportVersion() {
    return isSupportVersion;
  }

  public void setIsSupportVersion(int isSupportVersion) {
    this.isSupportVersion = isSupportVersion;
  }

  public int getTrial() {
    return trial;
  }

  public void setTrial(int trial) {
    this.trial = trial;
  }

  public Map<String, String> getPlan() {
    return plan;
  }

  /**
   * Accepts null, which replaces the empty default map.
   */
  public void setPlan(Map<String, String> plan) {
    this.plan = plan;
  }

  public int getInstallType() {
    return installType;
  }

  public void setInstallType(int installType) {
    this.installType = installType;
  }

  public Map<String, String> getUserProperites() {
    return userProperites;
  }

  public void setUserProperites(Map<String, String> userProperites) {
    this.userProperites = userProperites;
  }

  public UserLocationDo getLocation() {
    return location;
  }

  public void setLocation(UserLocationDo location) {
    this.location = location;
  }

  public List<UserBizDo> getBizs() {
    return bizs;
  }

  /**
   * Accepts null, which replaces the empty default list.
   */
  public void setBizs(List<UserBizDo> bizs) {
    this.bizs = bizs;
  }

  public UserPlayModeDo getPlayMode() {
    return playMode;
  }

  public void setPlayMode(UserPlayModeDo playMode) {
    this.playMode = playMode;
  }

  public UserAccountDo getUserAccount() {
    return userAccount;
  }

  public void setUserAccount(UserAccountDo userAccount) {
    this.userAccount = userAccount;
  }

  public List<SubAccountDo> getSubAccounts() {
    return subAccounts;
  }

  public void setSubAccounts(List<SubAccountDo> subAccounts) {
    this.subAccounts = subAccounts;
  }

  public List<SessionInfoDo> getClientInfo() {
    return clientInfo;
  }

  public void setClientInfo(List<SessionInfoDo> clientInfo) {
    this.clientInfo = clientInfo;
  }

  public int getPreInstall() {
    return preInstall;
  }

  public void setPreInstall(int preInstall) {
    this.preInstall = preInstall;
  }

  public int getPrePaid() {
    return prePaid;
  }

  public void setPrePaid(int prePaid) {
    this.prePaid = prePaid;
  }

  public int getDeviceLimit() {
    return deviceLimit;
  }

  public void setDeviceLimit(int deviceLimit) {
    this.deviceLimit = deviceLimit;
  }

  /**
   * Defaults to the ordinal of EAccountLoginType.DEVICE, so reordering that enum changes what
   * stored values mean.
   */
  public int getAccountLoginType() {
    return accountLoginType;
  }

  public void setAccountLoginType(int accountLoginType) {
    this.accountLoginType = accountLoginType;
  }

  /**
   * Returns -1 unless a caller has set another value.
   */
  public int getUserType() {
    return userType;
  }

  public void setUserType(int userType) {
    this.userType = userType;
  }

  public Map<String, Object> getDataMap() {
    return dataMap;
  }

  /**
   * The default was built with Guava's Maps.newHashMap, and any Map, or null, can replace it.
   */
  public void setDataMap(Map<String, Object> dataMap) {
    this.dataMap = dataMap;
  }

}
