/*
 * Records one uid's rating of one media item, along with a total rating. Every field is a
 * primitive that starts at 0.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class RatingDo extends AbstractPrintable {
    /**
     * These are primitives, so 0 stands for an unset value, because a primitive can't be null.
     */
    private long uid = 0;

    private long mediaId = 0;

    private int userRating = 0;

    private int totalRating = 0;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public int getUserRating() {
        return userRating;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public int getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }
}
