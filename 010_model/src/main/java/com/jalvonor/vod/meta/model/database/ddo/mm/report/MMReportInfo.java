/*
 * JPA entity for one feedback report on an mm title, stored in mm_report_info. Its composite key
 * is category, item, season and episode here, plus the id and language fields inherited from
 * AbstractLocaleId. valueKey, equals and hashCode all use exactly those six fields. The routing
 * flags, text fields, status and assignees never affect identity, so they can be edited freely
 * without making the report a different row.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.report;

import com.google.common.base.Objects;
import com.jalvonor.vod.common.tools.type.DdoKeyTools;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractLocaleId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * MM 反馈信息 
 *
 */
@Entity
@Table(name="mm_report_info")
public class MMReportInfo extends AbstractLocaleId{

	private static final long serialVersionUID = -7247834155537449822L;
	
	/**
	 *  分类
	 */
	@Id
	@Column(name = "category", length = 32)
	private String category;
	
	/**
     * 列表序号
     */
	@Id
	@Column(name = "item")
    private int item;
	
	/**
     * 对剧集有效
     */
	@Id
	@Column(name = "season")
    private int season;
	
	/**
     * 对剧集有效
     */
	@Id
	@Column(name = "episode")
    private int episode;
		
	/**
     * 是否反馈给 business 人员
     */
	@Column(name = "to_business")
	private int report2Business = 0; 
	
	/**
     * 是否反馈给 develop 人员
     */
	@Column(name = "to_develop")
	private int report2Develop = 0; 
	
	
	/**
	 * 选填：filmId | dramaId
	 */
	@Column(name = "meta_id2")
	private String metaId2 = ""; 
	
	
	/**
	 * 标题
	 */
	@Column(name = "title", length = 128)
	private String title = ""; 
	

	/**
	 *  播放源
	 */
	@Column(name = "play_source", length = 512)
	private String playSource = ""; 
	

	/**
	 *  具体反馈的信息
	 */
	@Column(name = "content", length = 2048)
	private String content;
	
    
    /**
	 * 反馈人
	 */
	@Column(name = "reported_by", length = 64)
	private String reportedBy = "";
	
    
    /**
	 * 处理状态
	 */
	@Column(name = "issue_status", columnDefinition = "int default 0")
	private int issueStatus = 0;
	

	/**
	 * 处理人
	 */
	@Column(name = "assignees", length = 64)
	private String assignees = "";
	

	public String getCategory() {
		return category;
	}

	/**
	 * Category is part of the key, so changing it on an object already held in a hash set or map
	 * changes its hashCode and strands it there.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public int getItem() {
		return item;
	}

	public void setItem(int item) {
		this.item = item;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getSeason() {
		return season;
	}
	
	/**
	 * Season and episode are key columns and stay 0 unless set, so a report with no season or
	 * episode uses 0 in its key.
	 */
	public void setSeason(int season) {
		this.season = season;
	}
	
	public int getEpisode() {
		return episode;
	}
	
	public void setEpisode(int episode) {
		this.episode = episode;
	}

	/**
	 * Stored as an int, 0 by default; the shown code gives no meaning to other values.
	 */
	public int getReport2Business() {
		return report2Business;
	}

	public void setReport2Business(int report2Business) {
		this.report2Business = report2Business;
	}

	public int getReport2Develop() {
		return report2Develop;
	}

	public void setReport2Develop(int report2Develop) {
		this.report2Develop = report2Develop;
	}

	public String getMetaId2() {
		return metaId2;
	}
	public void setMetaId2(String metaId2) {
		this.metaId2 = metaId2;
	}
	
	public String getPlaySource() {
		return playSource;
	}

	public void setPlaySource(String playSource) {
		this.playSource = playSource;
	}

	public String getReportedBy() {
		return reportedBy;
	}

	public void setReportedBy(String reportedBy) {
		this.reportedBy = reportedBy;
	}

	public int getIssueStatus() {
		return issueStatus;
	}

	public void setIssueStatus(int issueStatus) {
		this.issueStatus = issueStatus;
	}

	public String getAssignees() {
		return assignees;
	}

	public void setAssignees(String assignees) {
		this.assignees = assignees;
	}

	
	/**
     * 由 id、语言、分类、序号、季、集 组成的键
     */
	@Override
	public String valueKey() {
		// Uses the same six fields that equals compares, in a different order, so two equal
		// reports always pass the same values to DdoKeyTools.key.
		return DdoKeyTools.key(this.id, this.language
                , this.category, this.item, this.season, this.episode
                );
	}
	
	//----- 父类覆写
	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals an MMReportInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        MMReportInfo that = (MMReportInfo) o;
        // Objects.equal accepts null on either side, so a null category, language or id compares
        // equal only to another null. The int key fields are autoboxed before the comparison.
        return Objects.equal(this.category, that.category)
                && Objects.equal(this.item, that.item)
                && Objects.equal(this.season, that.season)
                && Objects.equal(this.episode, that.episode)
                && Objects.equal(this.language, that.language)
                && Objects.equal(this.id, that.id);
    }
	
	@Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal reports always share a hash
        // code.
        return Objects.hashCode(this.category, this.item, this.season, this.episode, this.language, this.id);
    }
}
