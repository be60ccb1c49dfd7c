/*
 * TV-series variant of AbstractTrailer; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractTrailer;

public class TVSeriesTrailer extends AbstractTrailer {
	
	private static final long serialVersionUID = -8186447020651858118L;
	
}
