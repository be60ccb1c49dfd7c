/*
 * Deprecated TV-series variant of AbstractAttrbute; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractAttrbute;

@Deprecated
public class TVSeriesAttrbute extends AbstractAttrbute {

	private static final long serialVersionUID = 8951190653268738842L;
	
}
