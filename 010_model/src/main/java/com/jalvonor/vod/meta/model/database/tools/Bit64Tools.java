/*
 * Long bit-mask helpers with the same rules as BitTools.
 */
package com.jalvonor.vod.meta.model.database.tools;

public class Bit64Tools {
	
	/**
	 * True only if every bit of flag is set in v, so a zero flag always matches.
	 */
	public static boolean isSet(long v, long flag) {
		if ((v & flag) == flag)
			return true;
		else
			return false;
	}
	
	public static long setBit(long v, long flag) {
		return v | flag;
	}
	
	public static long clsBit(long v, long flag) {
		return v & ~flag;
	}
	
}
