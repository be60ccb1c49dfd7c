/*
 * Names the ways a login is identified: UNKNOWN, DID or ACCOUNT.
 */
package com.jalvonor.vod.user.model.database.ddo;

public enum ELoginType {
	UNKNOWN, DID, ACCOUNT
}
