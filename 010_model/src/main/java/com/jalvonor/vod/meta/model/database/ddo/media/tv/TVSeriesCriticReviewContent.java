/*
 * Deprecated TV-series variant of AbstractCriticReviewContent; it declares only a serialization
 * id, nothing else.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCriticReviewContent;

@Deprecated
public class TVSeriesCriticReviewContent extends AbstractCriticReviewContent {

	private static final long serialVersionUID = -6998901232536697402L;

}
