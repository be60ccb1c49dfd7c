/*
 * Groups award events under one organisation name, together with a single year and an EVideoType.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.constant.EVideoType;

import java.util.ArrayList;
import java.util.List;

/**
 * 获奖信息对象<br>
 * organizeName:机构名称;例如：金球奖、美国发乐可电影和电视艺术与科学学院
 * awardEvents：一种奖项下多中奖项信息，例如，剧情类、剧情女主角、剧情男主角等<br>
 * year：对应awardEvents下获奖信息中的奖项类型获得的年份<br>
 * videoType: 例如，电影、电视剧、动漫电影和动漫剧等
 * 
 */
public class MediaAwardDo extends AbstractPrintable {
	private String organizeName;
	/**
	 * Starts as an empty ArrayList, and the getter exposes the stored list for in-place edits.
	 */
	private List<AwardEvent> awardEvents = new ArrayList<AwardEvent>();
	/**
	 * Only one year per object, so events from different years need separate MediaAwardDo
	 * instances; an unset year reads 0.
	 */
	private int year;
	/**
	 * Null until setVideoType is called.
	 */
	private EVideoType videoType;

	public String getOrganizeName() {
		return organizeName;
	}

	public void setOrganizeName(String organizeName) {
		this.organizeName = organizeName;
	}

	public List<AwardEvent> getAwardEvents() {
		return awardEvents;
	}

	public void setAwardEvents(List<AwardEvent> awardEvents) {
		this.awardEvents = awardEvents;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public EVideoType getVideoType() {
		return videoType;
	}

	public void setVideoType(EVideoType videoType) {
		this.videoType = videoType;
	}

}
