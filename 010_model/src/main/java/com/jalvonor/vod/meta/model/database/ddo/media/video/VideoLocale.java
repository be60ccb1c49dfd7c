/*
 * Video subtype of AbstractMediaLocale, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractMediaLocale;

public class VideoLocale extends AbstractMediaLocale {
    private static final long serialVersionUID = -3441800622955698797L;
}
