/*
 * JPA entity mapping the columns inherited from AbstractI18n onto vms_i18n_language, held in
 * Hibernate's second-level cache with nonstrict read-write concurrency.
 */
package com.jalvonor.vod.meta.model.database.ddo.configuation.i18n;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "vms_i18n_language")
@Cache(usage= CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LanguageI18n extends AbstractI18n {

    private static final long serialVersionUID = -7630417953559826415L;

}
