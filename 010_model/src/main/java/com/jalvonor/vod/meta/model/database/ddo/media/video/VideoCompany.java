/*
 * Video subtype of AbstractCompany, adding only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCompany;

public class VideoCompany extends AbstractCompany {
    private static final long serialVersionUID = 3630022715251438396L;
}
