/*
 * Kinds of metric tracked per title: popularity and rating.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.emum;

public enum EMetaMetricType {
	
	POPULARITY,
	RATING;

}
