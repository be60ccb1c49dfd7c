/*
 * TV-series variant of AbstractParentsGuide; it declares only a serialization id, nothing else.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractParentsGuide;

public class TVSeriesParentsGuide extends AbstractParentsGuide {

	private static final long serialVersionUID = -1559321039857286891L;
	
}
