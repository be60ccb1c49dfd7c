/*
 * Video subtype of AbstractSynopsis, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractSynopsis;

public class VideoSynopsis extends AbstractSynopsis {
    private static final long serialVersionUID = -490964309197871049L;
}
