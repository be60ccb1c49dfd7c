/*
 * Deprecated TV subclass of AbstractMeter that declares only a serialization id.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.meter;

@Deprecated
public class TVMeterDdo extends AbstractMeter {

	private static final long serialVersionUID = -6461114938295741770L;

}
