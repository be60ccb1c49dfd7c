/*
 * Reports two int flags for one media item, whether it is favourited and whether it is in the
 * watch list; both read 0 until set.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

/**
 * 媒体是否被收藏、是否在观看列表中
 *
 */
public class HasFavoredDo {

	/**
	 * 是否已收藏
	 */
	private int hasFavor;
	
	/**
	 * 是否在观看列表中
	 */
	private int hasWatchlist;

	public int getHasFavor() {
		return hasFavor;
	}

	public void setHasFavor(int hasFavor) {
		this.hasFavor = hasFavor;
	}

	public int getHasWatchlist() {
		return hasWatchlist;
	}

	public void setHasWatchlist(int hasWatchlist) {
		this.hasWatchlist = hasWatchlist;
	}

}
