/*
 * Mutable record of one outgoing share: share id, target account id and nickname, share time, an
 * accept-status string and a record count. The primitive fields start at zero and the strings
 * start null, since none has an initialiser.
 */
package com.jalvonor.vod.api.model.cloud;

public class MyShareDo {

	private long shareId;
	
	private long toAccountId;
	
	private String toNickName;
	
	private long shareTime;
	
	private String acceptStatusInfo;
	
	/**
	 * Stored exactly as set; nothing here relates it to any collection's actual size.
	 */
	private int recordSize;

	public long getShareId() {
		return shareId;
	}

	public void setShareId(long shareId) {
		this.shareId = shareId;
	}

	public long getToAccountId() {
		return toAccountId;
	}

	public void setToAccountId(long toAccountId) {
		this.toAccountId = toAccountId;
	}

	public String getToNickName() {
		return toNickName;
	}

	public void setToNickName(String toNickName) {
		this.toNickName = toNickName;
	}

	public int getRecordSize() {
		return recordSize;
	}

	public void setRecordSize(int recordSize) {
		this.recordSize = recordSize;
	}

	public String getAcceptStatusInfo() {
		return acceptStatusInfo;
	}

	public void setAcceptStatusInfo(String acceptStatusInfo) {
		this.acceptStatusInfo = acceptStatusInfo;
	}

	public long getShareTime() {
		return shareTime;
	}

	public void setShareTime(long shareTime) {
		this.shareTime = shareTime;
	}
	
}
