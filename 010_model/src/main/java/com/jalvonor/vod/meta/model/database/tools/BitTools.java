/*
 * Int bit-mask helpers to test, set and clear flag bits.
 */
package com.jalvonor.vod.meta.model.database.tools;

public class BitTools {
	
	/**
	 * Needs all bits of flag set in v, so a zero flag always matches.
	 */
	public static boolean isSet(int v, int flag) {
		if ((v & flag) == flag)
			return true;
		else
			return false;
	}
	
	public static int setBit(int v, int flag) {
		return v | flag;
	}
	
	public static int clsBit(int v, int flag) {
		return v & ~flag;
	}
	
}
