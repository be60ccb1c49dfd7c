/*
 * TV-series variant of AbstractCertification; it declares only a serialization id, nothing else.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCertification;

public class TVSeriesCertification extends AbstractCertification {
	
	private static final long serialVersionUID = -2956735274774694216L;

}
