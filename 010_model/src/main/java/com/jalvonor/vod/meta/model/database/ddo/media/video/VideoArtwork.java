/*
 * Artwork record for a video whose equals and hashCode both use exactly path, language and id,
 * with nulls allowed. Because both methods read the same fields, equal instances hash alike.
 * Subclass instances never compare equal.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.google.common.base.Objects;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractArtwork;

public class VideoArtwork extends AbstractArtwork {
    private static final long serialVersionUID = 3424786986168468972L;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VideoArtwork that = (VideoArtwork) o;
        return Objects.equal(this.path, that.path) && Objects.equal(this.language, that.language)
                && Objects.equal(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.path, this.language, this.id);
    }
}
