/*
 * Holds the integer return codes of the account stub, grouped in numeric blocks. These are the
 * 1000x block for failed stub calls, the 200xx account errors, 201xx email, 202xx account card,
 * 203xx payment, 204xx recharge, 205xx user, 206xx mobile and biz update, 207xx distributor and
 * token, 208xx login method, and 808 to 812 for email binding. Many values are built by adding an
 * offset to the first constant of their block, so changing that base shifts every code derived
 * from it.
 */
package com.jalvonor.vod.account.stub;

public class AccountStubRetCode 
{
	/**
	 * Throwing here, rather than only making the constructor private, also stops creation through
	 * reflection; the class is used only through its static constants.
	 */
	private AccountStubRetCode() {
		throw new IllegalStateException("Utility class");
	}
	
	public static final int RET_ACCOUNT = 1003;
	
	/**
	 * The stub errors below are 10001 to 10005.
	 */
	public static final int ERR_CALL_API_ERROR  = 10000;
	/**
	 * 101 is a literal that does not depend on ERR_CALL_API_ERROR, so it stays put if that base
	 * changes.
	 */
	public static final int ERR_SYS_EXCPTION  = 101;
	/**
	 * Each stub error adds 1 to 5 to ERR_CALL_API_ERROR, for example JSON_EXCEPTION = 10000 + 2 =
	 * 10002; the base value 10000 is itself a usable code.
	 */
	public static final int ERR_STUB_JSOUP_EXCEPTION = ERR_CALL_API_ERROR + 1;
	public static final int ERR_STUB_JSON_EXCEPTION = ERR_CALL_API_ERROR + 2;
	public static final int ERR_STUB_INVALID_API_URL = ERR_CALL_API_ERROR + 3;
	public static final int ERR_STUB_HTTP_RESPONSE_NOT_OK = ERR_CALL_API_ERROR + 4;
	public static final int ERR_STUB_HTTP_RESPONSE_EMPTY = ERR_CALL_API_ERROR + 5;

	// distributor
	public static final int ERR_ACCOUNT_DISTRIBUTOR_CONFIG_NOT_ACTIVE = 20700;
	/**
	 * The distributor codes are literals from 20700 to 20707, and the token codes below carry on
	 * the same run without a gap up to 20715.
	 */
	public static final int ERR_ACCOUNT_DISTRIBUTOR_CONFIG_MISSING = 20701;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_CONFIG_NOT_UNIQUE = 20702;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_ACCOUNT_ALREADY_EXIST = 20703;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_ACCOUNT_CREATE_FAILED = 20704;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_ACCOUNT_NOT_EXIST = 20705;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_ACCOUNT_BANNED = 20706;
	public static final int ERR_ACCOUNT_DISTRIBUTOR_ID_EMPTY = 20707;

	public static final int ERR_ACCOUNT_TOKEN_ACCOUNT_ID_ERROR = 20708;
	public static final int ERR_ACCOUNT_TOKEN_DISTRIBUTOR_ID_ERROR = 20709;
	public static final int ERR_ACCOUNT_TOKEN_EXPIRED = 20710;
	public static final int ERR_ACCOUNT_TOKEN_INVALID = 20711;
	public static final int ERR_ACCOUNT_TOKEN_VERIFY_EXCEPTION = 20712;
	public static final int ERR_ACCOUNT_TOKEN_MAC_INVALID = 20713;
	public static final int ERR_ACCOUNT_TOKEN_LOGIN_ID_INVALID = 20714;
	public static final int ERR_ACCOUNT_TOKEN_VERIFY_ERROR = 20715;
	/**
	 * The login-method, password and plan codes open a separate 208xx run, from 20801 to 20804.
	 */
	public static final int ERR_LOGIN_METHOD_HAS_BEEN_BOUND = 20801;
	public static final int ERR_LOGIN_METHOD_HAS_BEEN_BOUND_TO_ANOTHER_ACCOUNT = 20802;
	public static final int ERR_PASSWORD_IS_EMPTY = 20803;
	public static final int ERR_PLAN_CONVERSION_FAILED = 20804;



	///本地枚举扩展返回值
	public static final int ERR_ACCOUNT_DOES_NOT_EXIST = 20001;
	/**
	 * Offsets from 20001 give 20002 for DISABLE through 20007 for BIZ_DOES_NOT_EXIST; the literal
	 * 20008 for INVALID_ARGS fits the same run.
	 */
	public static final int ERR_ACCOUNT_IS_DISABLE =  ERR_ACCOUNT_DOES_NOT_EXIST + 1;
	public static final int ERR_ACCOUNT_IS_LOCKED = ERR_ACCOUNT_DOES_NOT_EXIST + 2;
	public static final int ERR_ACCOUNT_IS_NOT_ACTIVE = ERR_ACCOUNT_DOES_NOT_EXIST + 3;
	public static final int ERR_ACCOUNT_ALREADY_ACTIVE = ERR_ACCOUNT_DOES_NOT_EXIST + 4;
	public static final int ERR_ACCOUNT_DEVICE_REACH_MAX =  ERR_ACCOUNT_DOES_NOT_EXIST + 5;	
	public static final int ERR_ACCOUNT_BIZ_DOES_NOT_EXIST = ERR_ACCOUNT_DOES_NOT_EXIST + 6;
	public static final int ERR_ACCOUNT_INVALID_ARGS = 20008;
	/**
	 * Adding 8 gives 20009, just below the literal 20010 used for ALREADY_EXPIRED.
	 */
	public static final int ERR_ACCOUNT_DOES_NOT_EXIST_FOR_HOT = ERR_ACCOUNT_DOES_NOT_EXIST + 8;
	public static final int ERR_ACCOUNT_ALREADY_EXPIRED = 20010;
	// accountservice bus
	public static final int ERR_ACCOUNT_ID_CREATE_EXCEPTION = ERR_ACCOUNT_DOES_NOT_EXIST + 10;
	/**
	 * The order of declaration differs from the order of values here: ID_CREATE_EXCEPTION is
	 * 20011, IS_INVALID 20012, this blacklist code 20013, then MERGE_NOT_SUPPORT 20014 and
	 * DATA_INCOMPLETE 20015.
	 */
	public static final int ERR_ACCOUNT_IS_IN_BLACK_LIST = ERR_ACCOUNT_DOES_NOT_EXIST + 12;  //账户被拉入LoginToken黑名单
	public static final int ERR_ACCOUNT_IS_INVALID = ERR_ACCOUNT_DOES_NOT_EXIST + 11;
	public static final int ERR_ACCOUNT_MERGE_NOT_SUPPORT = ERR_ACCOUNT_DOES_NOT_EXIST + 13;
	public static final int ERR_ACCOUNT_DATA_INCOMPLETE = ERR_ACCOUNT_DOES_NOT_EXIST + 14;

	//邮箱绑定
	public static final int ERR_USER_EMAIL_BINDING_ALREADY_ACTIVE = 808;
	/**
	 * The email-binding codes are plain three-digit literals, 808 to 812, outside the five-digit
	 * account ranges.
	 */
	public static final int ERR_USER_EMAIL_BINDING_EIXIST = 809;
	public static final int ERR_USER_EMAIL_BINDING_NOT_FOUND = 810;
	public static final int ERR_USER_EMAIL_BINDING_DATA_ERROR = 811;
	public static final int ERR_USER_EMAIL_BINDING_FOUND = 812;

	public static final int ERR_ACCOUNT_MOBILE_ALREADY_EXIST = 20601;
	public static final int ERR_ACCOUNT_MOBILE_DOES_NOT_EXIST = 20602;

	//邮箱
	public static final int ERR_ACCOUNT_EMAIL_ALREADY_EXIST = 20101;
	public static final int ERR_ACCOUNT_EMAIL_DOES_NOT_EXIST = 20102;

	public static final int ERR_ACCOUNT_LOGIN_ID_DOES_NOT_EXIST = 20106;
	/**
	 * The 201xx email run is filled out of order: the literals are 20101, 20102, 20106, 20103 and
	 * 20107, and 20104 and 20105 are derived below.
	 */
	public static final int ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH = 20103;
	/**
	 * Multiplying by 10 yields six-digit codes: 20103 × 10 = 201030, and the next two add 1 and 2
	 * to give 201031 and 201032.
	 */
	public static final int ERR_EMAIL_BINDING_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH = ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH*10;
	public static final int ERR_MOBILE_PASSWORD_NOT_MATCH = ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH * 10 + 1;
	public static final int ERR_EMAIL_BINDING_ACCOUNT_MOBILE_PASSWORD_NOT_MATCH1 = ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH * 10 + 2;
	/**
	 * Offsets from 20103 give 20104 for a cancel-renewal failure and 20105 for a duplicate
	 * registration request.
	 */
	public static final int ERR_ACCOUNT_EMAIL_CANCEL_RENEWAL_FAILURE = ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH + 1;
	public static final int ERR_ACCOUNT_EMAIL_REG_REQ_DUP = ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH + 2;
	public static final int ERR_ACCOUNT_PRODUCT_RELATION_FOUND_ERROR = 20107;
	
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND = 20201;
	/**
	 * The card codes step up from 20201: 20202 for a password mismatch, 20203 for an activation
	 * failure, 20204 for a card too short, and 20205 for the inactive-card upload below.
	 */
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_PASSWORD_NOT_MATCH = ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND + 1;
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_ACTIVATE_FAILURE = ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND + 2;
	public static final int ERR_ACCOUNT_ACCOUNT_CARD_LENGTH_NOT_ENOUGH = ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND + 3;
	//上传充值卡，卡没有激活
	public static final int ERR_ACCOUNT_ACCOUNT_IS_NOT_ACTIVE = ERR_ACCOUNT_ACCOUNT_CARD_NOT_FOUND + 4; /*充值卡未激活直接上传充值*/

	
	public static final int ERR_ACCOUNT_PAYMENT_DUPLICATE = 20301;
	/**
	 * 20301 + 1 = 20302.
	 */
	public static final int ERR_ACCOUNT_ADD_PAYMENTS_ACCOUNT_FAILED = ERR_ACCOUNT_PAYMENT_DUPLICATE + 1;
	
	public static final int ERR_ACCOUNT_RECHARGE_INVALID_ARGS = 20401;
	/**
	 * The offsets are written in hex but are small integers: 0x1 gives 20402 and 0x0a gives 20411.
	 * The uppercase 0X prefix means the same, so 0X0d gives 20414.
	 */
	public static final int ERR_ACCOUNT_RECHARGE_INVALID_SERVICE_TIME = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x1;
	public static final int ERR_ACCOUNT_RECHARGE_ACCOUNT_NOT_SUPPORT = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x2;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_FAILED = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x3;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_RECORD_NOT_FOUND = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x4;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_RECORD_ALREADY_ROLLBACK = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x5;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_ROLLBACK_FAILED = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x6;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_ACCOUNT_NOT_SUPPORT_EXPIRED = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x7;
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_ACCOUNT_NOT_CONFIRM_FOR_UPGRADE = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x8; //套餐升级需要确认
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_ACCOUNT_NOT_CONFIRM_FOR_RENEWING = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x9; //套餐续费需要确认
	public static final int ERR_ACCOUNT_RECHARGE_BY_AGENT_ACCOUNT_TRANSACTION_ALREADY_EXIST = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0x0a; //重复充值
	public static final int ERR_ACCOUNT_RECHARGE_ACCOUNT_CARD_UPGRADE_NOT_SUPPORT = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0X0b; //充值卡扩容失败，不支持充值卡扩容
	public static final int ERR_ACCOUNT_RECHARGE_ACCOUNT_STILL_NOT_BOUND = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0X0c; //服务未绑定用户，不能充值
	public static final int ERR_ACCOUNT_BILL_CONVERT_SERVICE_NULL = ERR_ACCOUNT_RECHARGE_INVALID_ARGS + 0X0d; //转换的出服务为空
	public static final int ERR_ACCOUNT_USER_NOT_FOUND = 20501;
	/**
	 * 20501 + 1 = 20502.
	 */
	public static final int ERR_ACCOUNT_USER_BIZ_NOT_FOUND = ERR_ACCOUNT_USER_NOT_FOUND + 1;
	public static final int ERR_ACCOUNT_USER_BIZ_UPDATE_FAILED = 20601;
	/**
	 * Offsets from 20601 give 20602 here and 20603 on the next line.
	 */
	public static final int ERR_ACCOUNT_SERVICE_NOT_SUPPORT = ERR_ACCOUNT_USER_BIZ_UPDATE_FAILED + 1;
	public static final int ERR_ACCOUNT_SERVICE_ROLLBACK_DUPLICATED = ERR_ACCOUNT_USER_BIZ_UPDATE_FAILED + 2;

}
