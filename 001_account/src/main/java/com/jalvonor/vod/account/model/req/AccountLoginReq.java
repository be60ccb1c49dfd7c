/*
 * Extends AccountBaseReq with login options: model, vendor, plan, activity, payment expiry and
 * three flags. The constructor sets vendorId to -100 and turns needAddCloud,
 * transferServiceTimeFlag and isLogin on. A request built without setters therefore asks for all
 * three, and a caller must set any of them false to turn it off.
 */
package com.jalvonor.vod.account.model.req;

public class AccountLoginReq extends AccountBaseReq
{
    /**
     * getModel and setModel are overridden below, so the model is read and written through this
     * field, not through the base class accessors.
     */
    private String model;

    /**
     * vendor id.
     */
    private Long vendorId;

    /**
     * payment app biz expire time.
     */
    private long appBizExpire;

    /**
     *If need add device in cloud
     */
    private boolean needAddCloud;
    /** 当前使用套餐*/
    private int plan;
    /**
     * 是否转移服务时间，默认是true
     */
    private boolean transferServiceTimeFlag;
    /**
     * 是否登录，默认是true
     */
    private boolean isLogin;
    /**
     * 专题活动
     */
    private Long activityId;

    public AccountLoginReq() {
        this.vendorId = -100L;
        this.needAddCloud = true;
        this.transferServiceTimeFlag=true;
        this.isLogin = true;
    }

    public boolean isNeedAddCloud() {
        return needAddCloud;
    }
    public void setNeedAddCloud(boolean needAddCloud) {
        this.needAddCloud = needAddCloud;
    }
    public int getPlan() {
        return plan;
    }
    public void setPlan(int plan) {
        this.plan = plan;
    }
    @Override
    public String getModel(){
        return model;
    }
    @Override
    public void setModel(String model){
        this.model=model;
    }

    /**
     * A primitive long, so it reads 0 when no expiry was set.
     */
    public long getAppBizExpire() {
        return appBizExpire;
    }

    public void setAppBizExpire(long appBizExpire) {
        this.appBizExpire = appBizExpire;
    }


    public boolean isTransferServiceTimeFlag() {
        return transferServiceTimeFlag;
    }

    public void setTransferServiceTimeFlag(boolean transferServiceTimeFlag) {
        this.transferServiceTimeFlag = transferServiceTimeFlag;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * The setter is setLogin and the getter isLogin, so bean tools see a property named login, not
     * isLogin.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
}
