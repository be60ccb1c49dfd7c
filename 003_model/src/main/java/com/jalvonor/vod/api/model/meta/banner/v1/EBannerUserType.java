package com.jalvonor.vod.api.model.meta.banner.v1;

/*
*banner用户类型
* */
public enum  EBannerUserType {
  /**
   * Reordering or inserting constants changes ordinal() values of those after it.
   */
  ALL,    //全部用户
  PAID_USERS,    //付费用户
  TRIAL_USERS    //试用用户
  ;
}
