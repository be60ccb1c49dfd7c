/*
 * Deprecated TV-series variant of AbstractCriticReview; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCriticReview;

@Deprecated
public class TVSeriesCriticReview extends AbstractCriticReview {

	private static final long serialVersionUID = -2787205899532461065L;

}
