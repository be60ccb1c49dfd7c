/*
 * Release kinds, each carrying a fixed numeric code set in its constructor.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.emum;

public enum EReleaseType {
	
	OTHER(0),
	RE_RELEASE(10),
	DIGITAL(51),
	PHYSICAL(52),
	TV(53),
	INTERNET(54),
	BLUE_RAY(55),
	FILM_FESTIVAL(197),
	PREMIERE(198),
	THEATRICAL_LIMITED(199),
	THEATRICAL(999);
	
	private int value = 0;

	private EReleaseType(int value) {
		this.value = value;
	}

	/**
	 * Returns the assigned code, not ordinal(): THEATRICAL gives 999, not 10.
	 */
	public int value() {
		return this.value;
	}

}
