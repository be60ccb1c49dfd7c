/*
 * Treats SERIES and VIDEO as series types; any other value, null included, gives false.
 */
package com.jalvonor.vod.api.model.tools;

import com.jalvonor.vod.api.model.constant.EVideoType;

public class MediaTypeTools {
	public static boolean isSeries(EVideoType mediaType) {
		if(mediaType == EVideoType.SERIES || mediaType == EVideoType.VIDEO) return true;
		return false;
	}
}
