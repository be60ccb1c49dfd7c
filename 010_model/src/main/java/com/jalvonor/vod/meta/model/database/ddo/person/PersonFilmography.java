/*
 * Concrete subclass of AbstractPersonFilmography; every field is inherited, and only a
 * serialVersionUID is added.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

public class PersonFilmography extends AbstractPersonFilmography {

    private static final long serialVersionUID = -5982260192541588108L;

}
