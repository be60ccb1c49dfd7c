/*
 * JPA entity for the sync_config table that adds no fields, taking all its columns from
 * AbstractConfig.
 */
package com.jalvonor.vod.meta.model.database.ddo.configuation;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * For VOD synchronization control.
 *
 */
@Entity
@Table(name = "sync_config")
public class SyncConfig extends AbstractConfig {

    private static final long serialVersionUID = 4292435229204384842L;

}
