/*
 * Kinds of user interaction with a title: opening details, playing, rating.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.emum;

public enum EMetaEventType {
	
	CLICKING_META_DETAIL,
	CLICKING_PLAY,
	RATING;

}
