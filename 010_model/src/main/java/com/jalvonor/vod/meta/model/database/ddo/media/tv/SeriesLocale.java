/*
 * TV-series variant of AbstractMediaLocale; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractMediaLocale;

public class SeriesLocale extends AbstractMediaLocale {

	private static final long serialVersionUID = -8815699362595409781L;
	
}
