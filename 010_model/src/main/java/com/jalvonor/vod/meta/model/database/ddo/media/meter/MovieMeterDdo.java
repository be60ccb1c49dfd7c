/*
 * Deprecated movie subclass of AbstractMeter that declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.meter;

@Deprecated
public class MovieMeterDdo extends AbstractMeter {
	
	private static final long serialVersionUID = -4369535629315043628L;

}
