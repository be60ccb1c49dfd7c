/*
 * Video subtype of AbstractCastCrew, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCastCrew;

public class VideoCastCrew extends AbstractCastCrew {
    private static final long serialVersionUID = 4541497256402080013L;
}
