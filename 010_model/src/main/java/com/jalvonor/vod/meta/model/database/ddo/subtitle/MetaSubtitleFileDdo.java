/*
 * Deprecated subtitle file bean that adds a data version, rating, timing, feedback user count,
 * priority flag and time offset to the model it extends. All of these are held in plain fields
 * with pass-through accessors.
 */
package com.jalvonor.vod.meta.model.database.ddo.subtitle;

/**
 * 字幕
 */
@Deprecated
public class MetaSubtitleFileDdo extends BaseSubtitleFileModel {

    private static final long serialVersionUID = 1886930671051952803L;

    private long dataVersion = -1;

    private double rating = 0;

    private double timing = 0;

    private long feedbackUsers = 0;

    private boolean isPriority = false;

    private double timeOffset = 0;

    /**
     * This autoboxes the primitive field, so it never returns null, and it returns -1 until
     * setDataVersion is called.
     */
    @Override
    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public double getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(double timeOffset) {
        this.timeOffset = timeOffset;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public double getTiming() {
        return timing;
    }

    public void setTiming(double timing) {
        this.timing = timing;
    }

    public long getFeedbackUsers() {
        return feedbackUsers;
    }

    public void setFeedbackUsers(long feedbackUsers) {
        this.feedbackUsers = feedbackUsers;
    }

    /**
     * This accessor pair follows the bean convention for a boolean property named priority, not
     * isPriority.
     */
    public boolean isPriority() {
        return isPriority;
    }

    public void setPriority(boolean isPriority) {
        this.isPriority = isPriority;
    }
}
