/*
 * Enumerates three property keys describing a stub's HTTP request and its timing.
 */
package com.jalvonor.vod.account.stub;

public enum EAccountStubProperty {
	/**
	 * http请求主机地址
	 */
	REQ_HOST,
	/**
	 * http连接超时
	 */
	REQ_TIMEOUT,
	/**
	 * http耗时
	 */
	RSP_CONSUMING
	;
}
