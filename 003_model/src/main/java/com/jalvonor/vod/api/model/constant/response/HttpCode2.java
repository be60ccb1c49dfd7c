/*
 * Holds result codes and a few message texts as public static fields, with no methods. The codes
 * are grouped by range: 555, the SYS_CODE_ list, RET_ codes 0 to 10, then ERR_ ranges from the
 * hundreds up to five digits, most headed by their own comment. No field links a code to a message
 * or to a group, so the constant's name is the only guide, and some numbers occur in more than one
 * group.
 */
package com.jalvonor.vod.api.model.constant.response;

/**
 * Fields declared static final with a literal are compile-time constants that the Java compiler
 * copies into each calling class, so changing one of their values only takes effect in callers
 * after they are recompiled; the int fields at the end, which lack final, are read at run time
 * instead.
 */
public class HttpCode2 {

    /** 服务异常  属于业务系统的正常逻辑 */
    public static final int SERVER_ERROR = 555;


    /**
     * SYS_CODE_ values form a list apart from the result codes: AUTH is 2, the others run from
     * 1001 up to 1013, and OAUTH2_SERVER is 2000, so the value 2 also equals RET_UNAUTHORIZED and
     * ERR_UC_USER_NAME_IS_EMPTY, and only the field used tells them apart.
     */
    public static final int SYS_CODE_AUTH = 2;
    /**
     * META, CLOUD and ACCOUNT take 1001 to 1003 in order; the next value declared, PROFILE, is
     * 1005.
     */
    public static final int SYS_CODE_META = 1001;
    public static final int SYS_CODE_CLOUD = 1002;
    public static final int SYS_CODE_ACCOUNT = 1003;
    /**
     * 用户profile
     */
    public static final int SYS_CODE_PROFILE = 1005;
    /**
     * CC follows PROFILE at 1006, and the list then climbs by one up to 1013.
     */
    public static final int SYS_CODE_CC = 1006;
    public static final int SYS_CODE_CLOUD_PKG_WEB = 1007;
    public static final int SYS_CODE_FLOW_CONTROL = 1008;
    public static final int SYS_CODE_DAC = 1009;
    public static final int SYS_CODE_LAC = 1010;
    public static final int SYS_CODE_MEMBER_WEB = 1011;
    /**
     * ADMIN_SERVER at 1012 is followed by ACTIVITY at 1013, the highest value in the 1000s.
     */
    public static final int SYS_CODE_ADMIN_SERVER = 1012;
    /**
     * 运营商, 活动业务系统
     */
    public static final int SYS_CODE_ACTIVITY = 1013;

    /**
     * OAUTH2_SERVER sits outside the 1000s sequence at 2000, so a range check of 1001 to 1013
     * leaves out both it and AUTH.
     */
    public static final int SYS_CODE_OAUTH2_SERVER = 2000;

    /**
     * 成功
     */
    public static final int OK = 0;
    /**
     * 系统异常
     */
    public static final int RET_SYS_EXCEPTION = 1;
    /**
     * 未认证
     */
    public static final int RET_UNAUTHORIZED = 2;
    /**
     * 参数无效
     */
    public static final int RET_INVALID_PARAM = 3;
    /**
     * 数据校验异常
     */
    public static final int RET_DATA_EXCEPTION = 4;
    /**
     * 无效用户
     */
    public static final int RET_INVALID_USER = 5;
    /**
     * 接口版本不支持
     */
    public static final int RET_UNSUPPORTED_VERSION = 6;
    /**
     * 云账户错误
     */
    public static final int RET_CLOUD_ERR = 7;
    /**
     * 用户业务失败
     */
    public static final int RET_USER_BIZ = 8;
    /**
     * 业务系统异常
     */
    public static final int RET_BIZ_ERR = 9;
    /**
     * UC用户错误
     */
    public static final int RET_UC_USER = 10;


    /**
     * 没有影视数据
     */
    public static final int ERR_NO_DATA = 100;
    /**
     * 系统异常
     */
    public static final int ERR_SYS_EXCEPTION = 101;
    /**
     * 无效用户
     */
    public static final int ERR_INVALID_USER = 102;
    /**
     * 返回结果不唯一
     */
    public static final int ERR_RESULT_NOT_UNIQUE = 103;
    /**
     * es访问异常
     */
    public static final int ERR_ES_EXCEPTION = 104;
    /**
     * 加密消息处理异常
     */
    public static final int ERR_ENCRYPT_MSG = 105;
    /**
     * 调用接口出错
     */
    public static final int ERR_CALL_API_ERROR = 106;
    /** 系统不可用 */
    public static final int ERR_SYS_SERVICE_NOTAVALIABLE = 107;
    /**
     * 系统I/O异常
     */
    public static final int ERR_SYS_IO_EXCEPTION = 108;
    /**
     * 系统api调用结果异常错误
     */
    public static final int ERR_SYS_API_ERROR = 109;

    /**
     * Token为空
     */
    public static final int ERR_AUTH_TOKEN_IS_EMPTY = 200;
    /**
     * 无效Token
     */
    public static final int ERR_AUTH_INVALID_TOKEN = 201;
    /**
     * 无效did
     */
    public static final int ERR_AUTH_INVALID_DID = 202;
    /**
     * 已过期Token
     */
    public static final int ERR_AUTH_EXPIRED_TOKEN = 203;
    /**
     * 非当前did已经注册
     */
    public static final int ERR_AUTH_UNREGISTERED_DID = 204;
    /**
     * UID不一致
     */
    public static final int ERR_AUTH_UID_CONFLICT = 205;
    /**
     * 用户状态异常
     */
    public static final int ERR_AUTH_USER_STATUS_EXCEPTION = 206;
    /**
     * 无效的as_private_key
     */
    public static final int ERR_AUTH_INVALID_AS_PRIVATE_KEY = 207;

    /**
     * 无效的TOKEN转换为对象
     */
    public static final int ERR_AUTH_INVALID_TOKEN_TO_OBJECT = 208;

    /**
     * 无效appid
     */
    public static final int ERR_AUTH_INVALID_APPID = 220;

    /**
     * 无效appver
     */
    public static final int ERR_AUTH_INVALID_APPVER = 221;

    /**
     * did已经禁用-用于登录
     */
    public static final int ERR_AUTH_DID_LOGIN_DISABLE = 222;
    /**
     * account与DID不一致异常用
     */
    public static final int ERR_AUTH_ACCOUNT_ID_CONFLICT = 223;

    /**
     * 未在授权区域
     */
    public static final int ERR_AUTH_REGION_FORBIDDEN = 224;
    /**
     * 当前账号已经退出
     */
    public static final int ERR_AUTH_CURRENT_ACCOUNT_ALREADY_OFFLINE = 225;
    /**
     * 查询TV设备信息接口授权失败
     */
    public static final int ERR_AUTH_QUERY_LOGIN_METHOD_FAILURE = 226;
    /**
     * 登录码已经使用.用于手机扫描二维码登录
     */
    public static final int ERR_AUTH_LOGIN_CODE_ALREADY_USED = 227;
    /**
     * 登录设备未授权
     */
    public static final int ERR_AUTH_LOGIN_DEVICE_UNAUTHORIZED = 228;

    /**
     * 邮箱绑定失败
     */
    public static final int ERR_EMAIL_BINDING_FAILED = 230;

    /**
     * 验证码为空
     */
    public static final int ERR_AUTH_VERIFICATION_CODE_IS_EMPTY = 240;
    /**
     * 手机号无效
     */
    public static final int ERR_AUTH_INVALID_PHONE_NUMBER = 241;
    /**
     * 手机号码为空
     */
    public static final int ERR_AUTH_PHONE_NUMBER_IS_EMPTY = 242;

    /**
     * 无效参数
     */
    public static final int ERR_PARAM_INVALID = 250;
    /**
     * ID为空
     */
    public static final int ERR_PARAM_ID_IS_EMPTY = 251;
    /**
     * 上传错误,请检查上传文件格式
     */
    public static final int ERR_PARAM_UPLOAD_ERROR = 252;

    /**
     * 不支持的渠道类型
     */
    public static final int ERR_PARAM_UNSUPPORTED_CHANNEL_ERROR = 260;

    /**
     * 验证码不正确
     */
    public static final int ERR_PARAM_VERIFICATION_CODE_INVALID = 261;


    /**
     * 播单不存在
     */
    public static final int ERR_DE_PL_NOT_EXIST = 300;
    /**
     * 播单类型不存在
     */
    public static final int ERR_DE_PL_TYPE_NOT_EXIST = 301;

    /**
     * 请求参数异常
     */
    public static final int ERR_ARG_NULL_EX = 302;
    /**
     * 请求参数解密异常
     */
    public static final int ERR_ARG_DECRYPT_EX = 303;
    /**
     * json数据格式解密异常
     */
    public static final int ERR_ARG_DECRYPT_JSON_EX = 304;
    /**
     * 数据签名异常
     */
    public static final int ERR_ARG_DECRYPT_SIGNATURE_EX = 305;

    /**
     * 用户无效
     */
    public static final int ERR_USER_INVALID = 350;
    /**
     * not real user
     */
    public static final int ERR_FAKE_USER = 3500;
    /**
     * 密码错误
     */
    public static final int ERR_USER_WRONG_PWD = 351;
    /**
     * 无效客户端标识
     */
    public static final int ERR_USER_INVALID_CLIENT_ID = 352;
    /**
     * User is disabled.
     */
    public static final int ERR_USER_STATUS_IS_DISABLE = 353;

    /**
     * 用户信息不存在
     */
    public static final int ERR_USER_NOT_EXIST = 354;
    /**
     * 设备认证失败，请传入正确设备ID（ID错误或ID已经禁用）
     */
    public static final int ERR_USER_DAC_FAILED = 355;


    /**
     * 已激活用户状态是异常的
     */
    public static final int ERR_USER_STATUS_IS_ABNORMAL = 356;

    /**
     * 自动激活重复,需要重试
     */
    public static final int ERR_USER_AUTO_ACTIVATE_DUPLICATED = 357;

    /**
     * 不支持的版本
     */
    public static final int ERR_UNSUPPORTED_VER = 400;
    /**
     * 不支持的免费绑定类型
     */
    public static final int ERR_UNSUPPORTED_TYPE = 401;

    /**
     * 未注册云盘账号
     */
    public static final int ERR_CLOUD_NOT_REG = 500;
    /**
     * 无效的登录信息
     */
    public static final int ERR_CLOUD_INVALID_LOGIN_INFO = 501;
    /**
     * 非法的用户名
     */
    public static final int ERR_CLOUD_USER_ERR = 502;
    /**
     * 未填写激活码
     */
    public static final int ERR_CLOUD_NO_ACT_CODE = 503;
    /**
     * 无效的资源包
     */
    public static final int ERR_CLOUD_INVALID_RES_PKG = 504;
    /**
     * 资源包已过期
     */
    public static final int ERR_CLOUD_EXPIRED_RES_PKG = 505;
    /**
     * 刷新已达到限定值
     */
    public static final int ERR_CLOUD_REFRESH_OUT_OF_LIMIT = 506;
    /**
     * 禁止刷新操作
     */
    public static final int ERR_CLOUD_REFRESH_DISABLE = 507;
    /**
     * 当前账号已过期
     */
    public static final int ERR_CLOUD_REFRESH_EXPIRED = 508;

    /**
     * 保存云账户包失败
     */
    public static final int ERR_CLOUD_SAVED_PACKAGE_FAILED = 3022;
    /**
     * 授权站点不能为空
     */
    public static final int ERR_CLOUD_PARAM_INVALID_SITE_IS_NULL = 3023;
    /**
     * 账号不能为空
     */
    public static final int ERR_CLOUD_PARAM_INVALID_ACCOUNT_IS_NULL = 3024;
    /**
     * 无效的云账户包信息
     */
    public static final int ERR_CLOUD_PACKAGE_INVALID = 3027;
    /**
     * 解包失败
     */
    public static final int ERR_CLOUD_PACKAGE_UNPACK_FAILED = 3028;
    /**
     * 激活用户信息传输失败
     */
    public static final int ERR_CLOUD_PACKAGE_TRANSFER_FAILED = 3029;
    /**
     * 云包解密失败
     */
    public static final int ERR_CLOUD_PACKAGE_DECRYPT_FAILED = 3030;
    /**
     * 激活码不能为空或不存在
     */
    public static final int ERR_CLOUD_ACTIVATION_CODE_INVALID = 3031;
    /**
     * 已过期的资源
     */
    public static final int ERR_CLOUD_PACKAGE_EXPIRED = 3032;
    /**
     * 当前id未授权
     */
    public static final int ERR_CLOUD_ID_NOT_AUTHORIZED = 3033;
    /**
     * 保存云账户包失败
     */
    public static final int ERR_CLOUD_PACKAGE_SAVED_FAILED = 3034;
    /**
     * 未注册的云账户
     */
    public static final int ERR_CLOUD_ACCOUNT_NOT_REGISTERED = 3035;
    /**
     * cid不能为空
     */
    public static final int ERR_CLOUD_PARAM_INVALID_CID_IS_NULL = 3036;


    // oauth2_server
    /**
     * n不能为空
     */
    public static final int ERR_OAUTH_N_IS_EMPTY = 600;
    /**
     * ver不能为空
     */
    public static final int ERR_VER_IS_EMPTY = 601;
    /**
     * 不支持的版本
     */
    public static final int ERR_UNSUPPORTED_VERSION = 602;

    // Biz custom error code
    /**
     * 业务账户到期
     */
    public static final int ERR_USER_BIZ_EXPIRE = 800;
    /**
     * 业务激活重试达上限
     */
    public static final int ERR_USER_RETRY_REACH_MAX = 801;
    /**
     * 非法的收费信息
     */
    public static final int ERR_USER_INVALID_CHARGE_INFO = 802;
    /**
     * 用户已经生效了
     */
    public static final int ERR_USER_ALREADY_ACTIVE = 803;
    /**
     * 收费系统异常
     */
    public static final int ERR_USER_CHARGE_SYSTEM_ERR = 804;
    /**
     * 用户状态未激活
     */
    public static final int ERR_USER_STATUS_IS_NON_ACTIVE = 805;
    /**
     * user.biz字段为空
     */
    public static final int ERR_USER_BIZ_IS_EMPTY = 806;
    /**
     * 非法的升降级操作
     */
    public static final int ERR_USER_ILLEGAL_OPERATION = 807;


    //用户邮箱信息业务异常
    /**
     * 账户已绑定过邮箱，且已生效
     */
    public static final int ERR_USER_EMAIL_BINDING_ALREADY_ACTIVE = 808;
    /**
     * 邮箱已绑定
     */
    public static final int ERR_USER_EMAIL_BINDING_EIXIST = 809;
    /**
     * 绑定数据不存在
     */
    public static final int ERR_USER_EMAIL_BINDING_NOT_FOUND = 810;
    /**
     * 绑定数据异常
     */
    public static final int ERR_USER_EMAIL_BINDING_DATA_ERROR = 811;

    /**
     * 获取登录短连接出错
     */
    public static final int ERR_USER_GET_LOGIN_LINK_FAILURE = 812;
    /**
     * 调用服务状态接口,返回未知业务的错误码
     */
    public static final int ERR_USER_SERVICE_STATUS_UNKNOW = 813;

    /**
     * [播放授权服务]服务不可用.
     * <p>
     * HTTP请求调用失败,或者返回异常码
     */
    public static final int ERR_PLAY_SERVICE_NOT_AVAIlABLE = 815;

    /**
     * 业务服务异常
     */
    public static final int ERR_BIZ_IP_IS_NOT_AUTHORIZED = 901;
    /**
     * 902 and 903 separate an invalid service token from an empty one, and 904 covers activation
     * failure within the same 90x block as 901.
     */
    public static final int ERR_BIZ_INVALID_SERVICE_TOKEN = 902;
    public static final int ERR_BIZ_EMPTY_SERVICE_TOKEN = 903;
    public static final int ERR_BIZ_ACTIVATION_FAILED = 904;

    /**
     * 业务ST相关错误
     */
    public static final int ERR_ST_DECRYPT_FAILED = 905;
    /**
     * 906 to 908 extend the ST block that starts at 905; 906 is the empty-service-token case under
     * the ST prefix, with a different number from 903.
     */
    public static final int ERR_ST_EMPTY_SERVICE_TOKEN = 906;
    public static final int ERR_ST_DID_ILLEGAL = 907;
    public static final int ERR_ST_ACT_CODE_INVALID = 908;


    // 验证模块错误码
    public static final int ERR_EMAIL_DELIVERY_FAILED = 10001;
    /**
     * The verification module uses five-digit codes 10001 to 10009, which no other field shares;
     * 10001 to 10003 concern email, covering delivery, the email and its address.
     */
    public static final int ERR_EMAIL_INVALID = 10002;
    public static final int ERR_EMAIL_INVALID_ADDRESS = 10003;
    public static final int ERR_VERIFICATION_CODE_STORE_FAILED = 10004;
    /**
     * 10005 and 10006 are the SMS-specific codes in this block; 10007 rejects the channel type, a
     * separate case from ERR_PARAM_UNSUPPORTED_CHANNEL_ERROR at 260.
     */
    public static final int ERR_SMS_MSG_LENGTH_OVER_LIMIT = 10005;
    public static final int ERR_SMS_SERVICE_NO_RESPONSE = 10006;
    public static final int ERR_VERIFICATION_CHANNEL_TYPE_UNSUPPORTED = 10007;
    public static final int ERR_AREA_ID_IS_EMPTY = 10008;
    /**
     * 10009 is the last code in the verification block; the recharge-centre codes that follow
     * start at 20000.
     */
    public static final int ERR_SEND_VERIFICATION_FAILED = 10009;

    /**
     * (充值中心服务)
     */
    public static final int ERR_RC_INVALID_ARGS = 20000;
    /**
     * 充值失败
     */
    public static final int ERR_RC_RECHARGE_FAILURE = 20001;


    /**
     * Message strings are independent constants: nothing in this class pairs MSG_NO_DATA with
     * ERR_NO_DATA at 100, or the version texts with ERR_UNSUPPORTED_VER at 400, so a caller
     * chooses which text goes with which code.
     */
    public static final String MSG_NO_DATA = "No data found.";
    /**
     * English text of the unsupported-version notice; the next two constants carry the same notice
     * in Portuguese and Spanish, told apart by the _PT and _ES suffixes.
     */
    public static final String MSG_UNSUPPORTED_VERSION = "The current version is not supported. Please upgrade to the latest version.";
    public static final String MSG_UNSUPPORTED_VERSION_PT = "Este tipo não é compatível, faça atualização para a versão mais recente.";
    public static final String MSG_UNSUPPORTED_VERSION_ES = "Este tipo no es compatible, por favor actualiza a la última versión..";


    /**
     * UC系统账户错误码
     */
    public static final int ERR_UC_EMAIL_IS_EMPTY = 1;
    /**
     * UC codes reuse the small numbers 1 to 4, so ERR_UC_USER_NAME_IS_EMPTY equals both
     * RET_UNAUTHORIZED and SYS_CODE_AUTH, and ERR_UC_EMAIL_IS_EMPTY above equals
     * RET_SYS_EXCEPTION; a bare value of 2 cannot show which list it came from.
     */
    public static final int ERR_UC_USER_NAME_IS_EMPTY = 2;
    public static final int ERR_UC_PASSWORD_IS_EMPTY = 3;
    public static final int ERR_UC_NAME_OR_PASSWORD_WRONG = 4;


    /**
     * 子账号信息
     */
    public static final int ERR_SUB_ACCOUNT_IS_OVER_LIMIT = 30001;
    /**
     * Sub-account codes 30002 to 30005 follow the over-limit code at 30001 and cover update,
     * missing, query and add failures in that order.
     */
    public static final int ERR_SUB_ACCOUNT_UPDATE_FAILED = 30002;
    public static final int ERR_SUB_ACCOUNT_NOT_EXIST = 30003;
    public static final int ERR_SUB_ACCOUNT_QUERY_FAILED = 30004;
    public static final int ERR_SUB_ACCOUNT_ADD_FAILED = 30005;

    /**
     * The only code in the 40000s, standing alone between the sub-account block and 50001.
     */
    public static final int ERR_ACCOUNT_BINDING_DATA_NOT_MATCHED = 40001;

    /**
     * The only value in the 50000s.
     */
    public static final int ERR_AUTH_OPERATION_NOT_SUPPORTED = 50001;


    /**
     * This block and the next are public static but not final, so any code can reassign them, and
     * they are not constant expressions, which keeps them out of switch case labels;
     * ERR_ACCOUNT_QUERY_ACCOUNT_FAILURE is 20001, the same number as ERR_RC_RECHARGE_FAILURE, so a
     * check value == 20001 matches both.
     */
    public static int ERR_ACCOUNT_QUERY_ACCOUNT_FAILURE = 20001;
    public static int ERR_ACCOUNT_LOGIN_ACCOUNT_NOT_RESPONDING = 20002;
    public static int ERR_ACCOUNT_LOGIN_ACCOUNT_NO_RESULT = 20003;
    public static int ERR_CREATE_ACCOUNT_FAILED = 20004;
    /**
     * 20002 to 20005 follow it in steps of one; 20000 itself belongs to ERR_RC_INVALID_ARGS, so
     * the recharge and account codes share one range.
     */
    public static int ERR_SYSTEM_CODE_NOT_FOUND = 20005;

    /**
     * OAUTH codes take 21001 to 21006, a range no other field uses; like the 2000x account codes
     * above, they are not final.
     */
    public static int ERR_OAUTH_TOKEN_VERIFICATY_FAILED = 21001;
    public static int ERR_OAUTH_TOKEN_VERIFICATION_NO_RESULT = 21002;
    public static int ERR_OAUTH_SIGNATURE_VERIFICATY_FAILED = 21003;
    public static int ERR_OAUTH_UNSUPPORT_LOGIN_TYPE = 21004;
    public static int ERR_OAUTH_ACCESS_KEY_NOT_MATCH_MAC = 21005;
    /**
     * 21006 covers token verification getting no response, beside 21002 for verification returning
     * no result.
     */
    public static int ERR_OAUTH_TOKEN_VERIFICATY_NO_RESPONSE = 21006;


}
