/*
 * Country link for a video whose equals and hashCode both use exactly dataId, id and countrySeq,
 * with nulls allowed. Because both methods read the same three fields, equal instances hash alike,
 * and subclass instances never compare equal.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.google.common.base.Objects;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCountry;

public class VideoCountry extends AbstractCountry {
    private static final long serialVersionUID = -2294807492629752970L;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VideoCountry that = (VideoCountry) o;
        return Objects.equal(this.dataId, that.dataId) && Objects.equal(this.id, that.id)
                && Objects.equal(this.countrySeq, that.countrySeq);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.dataId, this.id, this.countrySeq);
    }
}
