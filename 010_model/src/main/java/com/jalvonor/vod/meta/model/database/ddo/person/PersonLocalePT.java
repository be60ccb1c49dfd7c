/*
 * Subclass of AbstractPersonLocale for PT data; every field is inherited, and only a
 * serialVersionUID is added.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

public class PersonLocalePT extends AbstractPersonLocale {

	private static final long serialVersionUID = 5553653006705826197L;

}
