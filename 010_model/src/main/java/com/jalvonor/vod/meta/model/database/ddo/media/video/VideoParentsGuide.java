/*
 * Video subtype of AbstractParentsGuide that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractParentsGuide;

public class VideoParentsGuide extends AbstractParentsGuide {
    private static final long serialVersionUID = -3493655552307950758L;
}
