/*
 * TV-series variant of AbstractUserReview; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractUserReview;

public class TVSeriesUserReview extends AbstractUserReview {

	private static final long serialVersionUID = -568710456758125001L;
	
}
