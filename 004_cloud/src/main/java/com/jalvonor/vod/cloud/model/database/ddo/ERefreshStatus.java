/*
 * Four refresh modes: periodic full or real-time incremental refresh, each with automatic refresh
 * on or off.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

public enum ERefreshStatus {

	// 不自动刷新，定期全量刷新
	REFRESH_DEFINITE_TIME_OFF,
	
	// 自动开启刷新，定期全量刷新
	REFRESH_DEFINITE_TIME_ON,


	// 不自动刷新，实时扫描增量刷新
	REFRESH_REAL_TIME_OFF,
	
	// 自动开启刷新，实时扫描增量刷新
	REFRESH_REAL_TIME_ON;


	/**
	 * A null status yields false.
	 */
	public static boolean isRefreshOff(ERefreshStatus status) {
		return status == REFRESH_DEFINITE_TIME_OFF
				|| status == REFRESH_REAL_TIME_OFF;
	}
}
