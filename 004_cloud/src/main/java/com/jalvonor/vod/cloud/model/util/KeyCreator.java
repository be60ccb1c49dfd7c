/*
 * Builds a share key from a random UUID followed by an MD5 of the current millisecond time with
 * its first eight characters dropped.
 */
package com.jalvonor.vod.cloud.model.util;

import com.jalvonor.vod.api.common.encrypt.MD5;

import java.util.UUID;

public class KeyCreator {
	public static String getShareKey() {
		return UUID.randomUUID() + MD5.MD5(String.valueOf(System.currentTimeMillis())).substring(8);
	}

}
