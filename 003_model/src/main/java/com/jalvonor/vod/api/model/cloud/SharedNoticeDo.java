/*
 * Mutable notice tied to a share id, with a message, a time and the sender's nickname. The fields
 * are package-private, so same-package code can bypass the accessors. Numbers start at zero and
 * strings start empty.
 */
package com.jalvonor.vod.api.model.cloud;

public class SharedNoticeDo {

	long shareId = 0;

	String notice = "";

	long noticeTime = 0;

	String fromNickName = "";
	
	public long getNoticeTime() {
		return noticeTime;
	}

	public void setNoticeTime(long noticeTime) {
		this.noticeTime = noticeTime;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public long getShareId() {
		return shareId;
	}

	public void setShareId(long shareId) {
		this.shareId = shareId;
	}

	public String getFromNickName() {
		return fromNickName;
	}

	public void setFromNickName(String fromNickName) {
		this.fromNickName = fromNickName;
	}

}
