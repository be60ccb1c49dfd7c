/*
 * TV-series variant of AbstractTitleAKA; it declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractTitleAKA;

public class TVSeriesTitleAKA extends AbstractTitleAKA {

	private static final long serialVersionUID = -2473408315573422326L;
	
}
