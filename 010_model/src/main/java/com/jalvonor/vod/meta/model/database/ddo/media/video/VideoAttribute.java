/*
 * Deprecated video subtype of AbstractAttrbute that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractAttrbute;

@Deprecated
public class VideoAttribute extends AbstractAttrbute {
    private static final long serialVersionUID = -1612270415790114344L;
}
