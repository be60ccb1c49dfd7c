/*
 * TV-series variant of AbstractSimilor; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractSimilor;

public class TVSeriesSimilar extends AbstractSimilor {

	private static final long serialVersionUID = 5525165538252488851L;

}
