/*
 * Deprecated video subtype of AbstractCriticReviewContent that adds only a serialization version
 * id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCriticReviewContent;

@Deprecated
public class VideoCriticReviewContent extends AbstractCriticReviewContent {
    private static final long serialVersionUID = -660320839052136969L;
}
