/*
 * TV-series variant of AbstractCompany; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCompany;

public class TVSeriesCompany extends AbstractCompany {
	
	private static final long serialVersionUID = -8672548507416436390L;

}
