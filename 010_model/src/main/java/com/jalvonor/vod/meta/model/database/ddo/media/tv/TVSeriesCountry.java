/*
 * TV-series variant of AbstractCountry; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCountry;

public class TVSeriesCountry extends AbstractCountry {

	private static final long serialVersionUID = -767749405497492454L;
	
}
