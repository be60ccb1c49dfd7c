package com.jalvonor.vod.meta.model.database.dto;

import com.jalvonor.vod.common.database.model.IComparable;

/**
 * This is only a callback. Nothing here fixes which of the two objects the merge writes into.
 */
public interface IChangedMerge {
	/**
	 * @param dbObj 数据库对象
	 * @param changedObj 更新对象
	 */
	public void onMerge(IComparable dbObj, IComparable changedObj);
}
