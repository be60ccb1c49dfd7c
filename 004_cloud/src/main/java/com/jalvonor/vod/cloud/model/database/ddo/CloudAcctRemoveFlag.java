package com.jalvonor.vod.cloud.model.database.ddo;

/**
 * 定义网盘到删除标志
 */
public class CloudAcctRemoveFlag {
	
	// 正常状态
	public static final int NORMAL = 0;

	// 准备删除
	public static final int WAIT_TO_REMOVE = 1;

	// 正在删除当中
	public static final int REMOVING = 2;
	
	// 删除完成
	public static final int REMOVED = 3;
	
}
