/*
 * Video subtype of AbstractReleaseInfo that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractReleaseInfo;

public class VideoReleaseInfo extends AbstractReleaseInfo {
    private static final long serialVersionUID = -8290690390702770802L;
}
