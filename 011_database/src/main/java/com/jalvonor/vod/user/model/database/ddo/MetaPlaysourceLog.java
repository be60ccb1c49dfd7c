/*
 * Adds one videoType string to the fields of UserBaseActionLog; it has no persistence mapping of
 * its own.
 */
package com.jalvonor.vod.user.model.database.ddo;

/**
 * 这个从UserBaseActionLog扩展来的子类，是关于EUserActionType.PLAY_SOURCE的info字段的子类
 */
public class MetaPlaysourceLog extends UserBaseActionLog {
    private String videoType;

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
