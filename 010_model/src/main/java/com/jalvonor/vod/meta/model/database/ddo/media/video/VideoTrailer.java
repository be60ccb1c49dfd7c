/*
 * Video subtype of AbstractTrailer, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractTrailer;

public class VideoTrailer extends AbstractTrailer {
    private static final long serialVersionUID = -1465202982567080135L;
}
