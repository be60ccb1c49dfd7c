/*
 * Four share states with no attached data; any use of ordinal() or values() depends on this
 * declaration order.
 */
package com.jalvonor.vod.api.model.constant;

public enum ECloudShareStatus {

	PENDING,
	SHARED,
	NORMAL,
	EXPIRED;

}
