/*
 * Subclass of AbstractPersonLocale for ES data; every field is inherited, and only a
 * serialVersionUID is added.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

public class PersonLocaleES extends AbstractPersonLocale {

	
	private static final long serialVersionUID = 7032470255139391896L;

}
