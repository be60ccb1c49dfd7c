/*
 * Declares the operations of the account service: registration, account queries, login, password
 * and plan changes, email binding, device activation and recharge, sub-accounts, distributor
 * accounts and login methods. Most methods take a typed request, many with an extra conditions map
 * beside it, and return a ResponseStatus, a ResponseMsgSingle holding one result, or a
 * ResponseMsgList. A few take bare values instead, such as an account id, or a login id with
 * flags.
 */
package com.jalvonor.vod.account.stub;

import com.jalvonor.vod.account.model.req.AccountActiveReq;
import com.jalvonor.vod.account.model.req.AccountAuthLoginReq;
import com.jalvonor.vod.account.model.req.AccountBaseReq;
import com.jalvonor.vod.account.model.req.AccountLoginReq;
import com.jalvonor.vod.account.model.req.AccountPasswordReq;
import com.jalvonor.vod.account.model.req.AccountPlanReq;
import com.jalvonor.vod.account.model.req.AccountPropertyReq;
import com.jalvonor.vod.account.model.req.AccountQueryLoginMethodReq;
import com.jalvonor.vod.account.model.req.AccountRegReq;
import com.jalvonor.vod.account.model.req.AccountSearchByAccountIdReq;
import com.jalvonor.vod.account.model.req.AccountUserInfoReq;
import com.jalvonor.vod.account.model.req.BasicSubAccountReq;
import com.jalvonor.vod.account.model.req.CheckForBindReq;
import com.jalvonor.vod.account.model.req.DeviceLoginReq;
import com.jalvonor.vod.account.model.req.DistributoAcccountCreateReq;
import com.jalvonor.vod.account.model.req.InitLoginIdTypeReq;
import com.jalvonor.vod.account.model.req.ModifyAccountBizReq;
import com.jalvonor.vod.account.model.req.QueryDistributorAccountReq;
import com.jalvonor.vod.account.model.req.QueryLoginMethodsReq;
import com.jalvonor.vod.account.model.req.RechargeDeviceReq;
import com.jalvonor.vod.account.model.req.SaveLoginMethodReq;
import com.jalvonor.vod.account.model.rsp.AccountBaseInfoResp;
import com.jalvonor.vod.account.model.rsp.AccountInfoRsp;
import com.jalvonor.vod.account.model.rsp.AccountRegRsp;
import com.jalvonor.vod.account.model.rsp.CheckForBindRsp;
import com.jalvonor.vod.account.model.rsp.DistributorAccountInfoRsp;
import com.jalvonor.vod.account.model.rsp.EmailBindingRsp;
import com.jalvonor.vod.account.model.rsp.LinkAccountResp;
import com.jalvonor.vod.account.model.rsp.LoginMethodDTO;
import com.jalvonor.vod.account.model.rsp.SubscribeEmailBindingRsp;
import com.jalvonor.vod.api.model.charge.ChargeDeviceDo;
import com.jalvonor.vod.api.model.charge.ChargeInfoDo;
import com.jalvonor.vod.api.model.common.response.ResponseMsgList;
import com.jalvonor.vod.api.model.common.response.ResponseMsgSingle;
import com.jalvonor.vod.api.model.common.response.ResponseStatus;
import com.jalvonor.vod.api.model.user.SubAccountDo;
import com.jalvonor.vod.api.model.usercenter.LoginMethodResult;
import com.jalvonor.vod.common.web.response.ResponseSingle;

import java.util.List;
import java.util.Map;

/**
 * The conditions map is untyped and sits beside the request; no signature here fixes its keys or
 * values, so which entries matter is left to the implementing class.
 */
public interface AccountStub 
{
	/**
	 * registerAccountV2 below has the identical signature, so moving a caller between versions
	 * changes only the method name, not its types.
	 */
	public ResponseMsgSingle<AccountRegRsp> registerAccount(Map<String,Object> conditions, AccountRegReq req);
	//v2 注册接口
	public ResponseMsgSingle<AccountRegRsp> registerAccountV2(Map<String,Object> conditions, AccountRegReq req);
	/**
	 * This method and the four after it share one signature and all yield AccountInfoRsp; they
	 * differ only by name, so the name a caller picks is what selects the lookup.
	 */
	public ResponseMsgSingle<AccountInfoRsp> queryAccount(Map<String,Object> conditions, AccountBaseReq req);
	public ResponseMsgSingle<AccountInfoRsp> queryOldAccount(Map<String,Object> conditions, AccountBaseReq req);
	public ResponseMsgSingle<AccountInfoRsp> queryUserV2(Map<String,Object> conditions, AccountBaseReq req);
	public ResponseMsgSingle<AccountInfoRsp> checkAccount(Map<String,Object> conditions, AccountBaseReq req);
	public ResponseMsgSingle<AccountInfoRsp> queryAccountV1(Map<String,Object> conditions, AccountBaseReq req);
	/**
	 * Plain and auth login both return AccountInfoRsp but take different request types:
	 * AccountLoginReq here and AccountAuthLoginReq below.
	 */
	public ResponseMsgSingle<AccountInfoRsp> loginAccount(Map<String,Object> conditions, AccountLoginReq req);

	public ResponseMsgSingle<AccountInfoRsp> authLoginAccount(Map<String,Object> conditions,AccountAuthLoginReq req);

	/**
	 * The password and plan operations return only a ResponseStatus, so a caller learns success or
	 * failure and gets no updated account data back; it must query again if it needs the new
	 * state.
	 */
	public ResponseStatus resetAccountPassword(Map<String,Object> conditions, AccountPasswordReq req);
	public ResponseStatus resetAccountPassword2(Map<String,Object> conditions, AccountPasswordReq req);
	public ResponseStatus changeAccountPassword(Map<String,Object> conditions, AccountPasswordReq req);
	/**
	 * changeAccountPlan and cancelRenewal take the same AccountPlanReq.
	 */
	public ResponseStatus changeAccountPlan(Map<String,Object> conditions, AccountPlanReq req);
	public ResponseStatus cancelRenewal(Map<String,Object> conditions, AccountPlanReq req);
	/**
	 * Takes the registration request type, yet returns AccountInfoRsp rather than the
	 * AccountRegRsp that registerAccount returns.
	 */
	public ResponseMsgSingle<AccountInfoRsp> createAccount(Map<String,Object> conditions, AccountRegReq req);
	/**
	 * The one list result in this group, carrying AccountDevice elements through ResponseMsgList.
	 */
	public ResponseMsgList<AccountDevice> queryAccountDevice(Map<String,Object> conditions, AccountBaseReq req);
	///充值接口
	public ResponseStatus modifyUserBiz(Map<String,Object> conditions, ModifyAccountBizReq req);

	/**
	 * Also takes AccountRegReq, but answers only with a status.
	 */
	public ResponseStatus activateAccount(Map<String,Object> conditions, AccountRegReq req);
	public ResponseStatus bindEmail(Map<String,Object> conditions, AccountBaseReq req);
	//v2 绑定邮箱
	public ResponseStatus bindEmailV2(Map<String,Object> conditions, AccountBaseReq req);
	//v1 激活邮箱
	public ResponseStatus activateEmailBinding(Map<String,Object> conditions, AccountBaseReq req);
	//v1 检查邮箱绑定状态
	public ResponseMsgSingle<EmailBindingRsp> checkEmailBinding(Map<String,Object> conditions, AccountBaseReq req);
	//设置addCloudFlag
	public ResponseStatus setAddCloudFlag(Map<String,Object> conditions,AccountBaseReq req);
	/**
	 * From here the device, charge and sub-account methods drop the conditions map and take the
	 * request alone.
	 */
	public ResponseMsgSingle<LoginMethodResult> queryLoginMethod(AccountQueryLoginMethodReq req);

	public ResponseMsgSingle<ChargeDeviceDo> activateDevice(AccountBaseReq req);
	public ResponseMsgSingle<ChargeInfoDo> userChargeQueryActiveState(AccountBaseReq req);
	public ResponseMsgSingle<AccountBaseInfoResp> queryAccountBaseInfoByLoginId(AccountBaseReq req);

	/**
	 * A list wrapped in ResponseMsgSingle rather than ResponseMsgList, so callers unwrap one value
	 * and then iterate over it.
	 */
	public ResponseMsgSingle<List<SubAccountDo>> getSubAccount(BasicSubAccountReq req);
	public ResponseStatus delSubAccount(BasicSubAccountReq req);
	public ResponseMsgSingle<AccountBaseInfoResp> userChargeConfirmActiveState(AccountBaseReq req);
	/**
	 * queryBindUser goes back to the conditions-map form and the AccountInfoRsp result.
	 */
	public ResponseMsgSingle<AccountInfoRsp> queryBindUser(Map<String,Object> conditions,AccountBaseReq req);

    public ResponseMsgSingle<AccountBaseInfoResp> createChannelUser(Map<String,Object> conditions, AccountActiveReq req);

	/**
	 * The account-id and device-login lookups return the same AccountBaseInfoResp as the login-id
	 * lookup above, so callers can handle all three results alike.
	 */
	public ResponseMsgSingle<AccountBaseInfoResp> queryAccountBaseInfoByAccountId(AccountUserInfoReq accountUserInfoReq);
	public ResponseMsgSingle<AccountBaseInfoResp> queryAccountBaseInfoByDeviceLogin(DeviceLoginReq deviceLoginReq);

	/**
	 * 设置绑定提示标记至用户属性中
	 * @param conditions 条件
	 * @param accountId accountId
	 * @return 是否成功
	 */
	public ResponseStatus setBindingTipsFlag(Map<String, Object> conditions, Long accountId);

	/**
	 * 通过loginId查询用户信息
	 *
	 * @param searchByAccountIdReq 用户loginId
	 * @return 品牌id、品牌资费周期信息
	 */
	public ResponseMsgSingle<AccountBaseInfoResp> queryUserInfoByLoginId(AccountSearchByAccountIdReq searchByAccountIdReq);

	/**
	 * 多种查询用户信息
	 */
	public ResponseMsgSingle<AccountBaseInfoResp> queryAccountBaseInfoByAccountIdQR(Long loginId, boolean expire, boolean accountIdType,
																					 String bizId, long resourceId, String registerId);

	/**
	 * 获取用户过期时间
	 */
	public ResponseMsgSingle<Long> getAccountExpire(String loginId, Integer type);

	/**
	 * V1 订阅邮箱绑定提醒
	 * @param conditions 条件
	 * @param req req
	 * @return 是否成功
	 */
	public ResponseStatus subscribeEmailBindingV1(Map<String, Object> conditions, AccountBaseReq req);

	/**
	 * V1 查询邮箱订阅提醒状态
	 * @param conditions 条件
	 * @param req req
	 * @return email订阅状态
	 */
	public ResponseMsgSingle<SubscribeEmailBindingRsp> querySubscribeEmailV1(Map<String, Object> conditions, AccountBaseReq req);

	//充值接口
	public ResponseMsgSingle<ChargeDeviceDo> rechargeDevice(RechargeDeviceReq rechargeDeviceReq);

	/**
	 * 修改用户自定义属性
	 */
	public ResponseStatus updateAccountProperty(AccountPropertyReq req);
	/**
    * 查询关联账号
    */
	public ResponseMsgList<LinkAccountResp> queryLinkAccount(AccountBaseReq req);

	/**
	 * Members written without the public modifier are still public, since interface methods are
	 * implicitly public in Java.
	 */
	ResponseMsgSingle<AccountRegRsp> createDistributorAccount(DistributoAcccountCreateReq req);

	ResponseMsgSingle<DistributorAccountInfoRsp> queryDistributorAccount(QueryDistributorAccountReq req);

	/**
	 * saveLoginMethod and initLoginIdType report only a status; queryLoginMethods below is the one
	 * that returns entries, as LoginMethodDTO.
	 */
	ResponseStatus saveLoginMethod(SaveLoginMethodReq req);

  ResponseStatus initLoginIdType(InitLoginIdTypeReq req);

	public ResponseMsgList<LoginMethodDTO> queryLoginMethods(QueryLoginMethodsReq req);

	/**
	 * The only method that returns ResponseSingle from the common web package instead of the
	 * ResponseMsg wrappers, so code handling this result needs that other wrapper type.
	 */
	ResponseSingle<CheckForBindRsp> checkForBind(CheckForBindReq req);
}
