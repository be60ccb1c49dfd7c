/*
 * Deprecated video subtype of AbstractCriticReview that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCriticReview;

@Deprecated
public class VideoCriticReview extends AbstractCriticReview {
    private static final long serialVersionUID = -3856092896761486312L;
}
