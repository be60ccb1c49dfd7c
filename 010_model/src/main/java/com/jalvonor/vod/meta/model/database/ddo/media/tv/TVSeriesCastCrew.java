/*
 * TV-series variant of AbstractCastCrew; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCastCrew;

public class TVSeriesCastCrew extends AbstractCastCrew {

	private static final long serialVersionUID = 7127772960583220015L;

}
