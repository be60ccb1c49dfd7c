/*
 * Concrete award entity mapped to vms_person_award. It uses the Hibernate second-level cache in
 * nonstrict read-write mode, which does not lock cached entries, so a read may briefly return
 * stale data after an update.
 */
package com.jalvonor.vod.meta.model.database.ddo.person;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "vms_person_award")
@Cache(usage =CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PersonAward extends AbstractPersonAward {

    private static final long serialVersionUID = -6812581995675456682L;

}
