/*
 * Video subtype of AbstractTitleAKA, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractTitleAKA;

public class VideoTitleAKA extends AbstractTitleAKA {
    private static final long serialVersionUID = 3998826885855088005L;
}
