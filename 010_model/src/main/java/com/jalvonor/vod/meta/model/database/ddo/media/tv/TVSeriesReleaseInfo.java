/*
 * TV-series variant of AbstractReleaseInfo; it declares only a serialization id, nothing else.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractReleaseInfo;

public class TVSeriesReleaseInfo extends AbstractReleaseInfo {
	
	private static final long serialVersionUID = 4549088002588851321L;
	
}
