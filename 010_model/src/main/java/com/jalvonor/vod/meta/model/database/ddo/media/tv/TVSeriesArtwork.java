/*
 * TV-series variant of AbstractArtwork; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractArtwork;

public class TVSeriesArtwork  extends AbstractArtwork {

	private static final long serialVersionUID = -7630500707582244499L;

}
