/*
 * Maps media ids to their trailer lists so several media can be answered at once, on top of the
 * fields of I18nResDo.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.I18nResDo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多个媒体的trailer列表
 */
public class PreviewTrailersDO extends I18nResDo {

	/**
	 * 用于存放多个媒体与对应trailer列表的对应关系.<br>
	 * key:mediaId;<br>
	 * value:List<TrailerDO>
	 */
	private Map<Long, List<TrailerDO>> mediaTrailerMap = new HashMap<Long, List<TrailerDO>>();

	/**
	 * HashMap gives no key order, and get returns null for a media id that was never put.
	 */
	public Map<Long, List<TrailerDO>> getMediaTrailerMap() {
		return mediaTrailerMap;
	}

	public void setMediaTrailerMap(Map<Long, List<TrailerDO>> mediaTrailerMap) {
		this.mediaTrailerMap = mediaTrailerMap;
	}

}
