/*
 * Video subtype of AbstractUserReview, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractUserReview;

public class VideoUserReview extends AbstractUserReview {
    private static final long serialVersionUID = -5750904102784221030L;
}
