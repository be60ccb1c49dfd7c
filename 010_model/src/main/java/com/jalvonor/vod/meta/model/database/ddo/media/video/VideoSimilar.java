/*
 * Video subtype of AbstractSimilor, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractSimilor;

public class VideoSimilar extends AbstractSimilor {
    private static final long serialVersionUID = -4978762883314673341L;
}
