/*
 * Holds rating figures for one media item and account: the user's rating, a total rating, and the
 * account id and type, all primitives starting at 0.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class RatingDo extends AbstractPrintable {

	private long mediaId = 0L;
	private int userRating = 0;
	/**
	 * Nothing here derives totalRating from userRating; both are plain ints set independently.
	 */
	private int totalRating = 0;
	/**
	 * 账号id
	 */
	private long accountId = 0L;

	/**
	 * 账号类型
	 */
	private int accountType = 0;

	public long getMediaId() {
		return mediaId;
	}

	public void setMediaId(long mediaId) {
		this.mediaId = mediaId;
	}

	public int getUserRating() {
		return userRating;
	}

	public void setUserRating(int userRating) {
		this.userRating = userRating;
	}

	public int getTotalRating() {
		return totalRating;
	}

	public void setTotalRating(int totalRating) {
		this.totalRating = totalRating;
	}

	/**
	 * Together with accountType this names the rating account; both read 0 until set.
	 */
	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}


}
