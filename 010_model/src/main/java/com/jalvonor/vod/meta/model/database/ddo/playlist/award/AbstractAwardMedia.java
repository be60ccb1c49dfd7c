/*
 * Mapped superclass for one award entry linked to a media item. It adds pid as a key column to the
 * id from AbstractId. The year, event and category fields are int codes, and the outcome and media
 * type are enums. The class defines no equals or hashCode of its own.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.award;

import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.meta.model.database.constants.EAwardGot;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractId;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 影片得奖情况
 *
 */
@MappedSuperclass
public class AbstractAwardMedia extends AbstractId {

    private static final long serialVersionUID = 2232376728517539003L;

    /**
     * A boxed Long, so this key part stays null until setPid is called.
     */
    @Id
    @Column(name = "pid")
    protected Long pid;

    // -1 表示年份未知
    @Column(name = "year")
    protected int year = -1;

    @Column(name = "event")
    protected int event;  // 奖项活动

    @Column(name = "category")
    protected int category;  // 奖项类别

    @Column(name = "won_or_nominated")
    protected EAwardGot wonOrNominated;   // 获奖或提名

    /**
     * This enum is also stored by ordinal, so the order of the EVideoType constants must stay
     * fixed. The field is null until set.
     */
    @Column(name = "media_type")
    protected EVideoType mediaType;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    /**
     * Returns -1 when no year was set, so callers must check for it before treating the value as a
     * real year.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public EAwardGot getWonOrNominated() {
        return wonOrNominated;
    }

    public void setWonOrNominated(EAwardGot wonOrNominated) {
        this.wonOrNominated = wonOrNominated;
    }

    public EVideoType getMediaType() {
        return mediaType;
    }

    public void setMediaType(EVideoType mediaType) {
        this.mediaType = mediaType;
    }

}
