/*
 * Video subtype of AbstractGenre, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractGenre;

public class VideoGenre extends AbstractGenre {
    private static final long serialVersionUID = 7858265883400855905L;
}
