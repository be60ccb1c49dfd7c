/*
 * Subclass of AbstractPersonAwardI18N for PT data; it adds only a serialVersionUID.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

public class PersonAwardPT extends AbstractPersonAwardI18N {

    private static final long serialVersionUID = -9166212177109210136L;
}
