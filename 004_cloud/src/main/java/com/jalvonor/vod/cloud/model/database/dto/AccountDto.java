/*
 * Holds one account's identity fields and derives from them the id and user-type code passed on
 * elsewhere. When tryUserType is 0, the numeric account id is used with type 1; otherwise the
 * login id is used with userType remapped.
 */
package com.jalvonor.vod.cloud.model.database.dto;

public class AccountDto {

	long accountId;

	String nickName;
	
	String loginId;
	
	private int tryUserType;
     
	private int userType;
	
	int status;

	/**
	 * Strings start empty rather than null, and tryUserType and userType keep Java's default 0, so
	 * a fresh object gives input id "0" and input type 1.
	 */
	public AccountDto() {
		
		accountId = 0;
		nickName = "";
		status = 0;
		loginId = "";
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public int getTryUserType() {
		return tryUserType;
	}

	public void setTryUserType(int tryUserType) {
		this.tryUserType = tryUserType;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
	
	public String getInputId() {
		if (tryUserType == 0) return String.valueOf(accountId);
		else return loginId;
	}
	
	public int getInputUserType() {
		if (tryUserType == 0) return 1;
		else {
			// Example: with tryUserType 2 and userType 5 the result is 4. userType 2 and 4 both
			// give 2, and 0, 3 or any value outside 0 to 5 gives 0.
			if (userType == 0) return 0;
			else if (userType == 1) return 3;
			else if (userType == 2) return 2;
			else if (userType == 3) return 0;
			else if (userType == 4) return 2;
			else if (userType == 5) return 4;
			else return 0;
		}
	}
}
