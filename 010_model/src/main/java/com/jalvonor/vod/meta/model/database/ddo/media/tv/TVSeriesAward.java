/*
 * TV-series variant of AbstractAward; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractAward;

public class TVSeriesAward extends AbstractAward {

	private static final long serialVersionUID = 3391968661816168437L;
	
}
