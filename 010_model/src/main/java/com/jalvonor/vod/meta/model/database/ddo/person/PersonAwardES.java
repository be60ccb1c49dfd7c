/*
 * Subclass of AbstractPersonAwardI18N for ES data; it adds only a serialVersionUID.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

public class PersonAwardES extends AbstractPersonAwardI18N {

    private static final long serialVersionUID = 3700175690912673935L;

}
