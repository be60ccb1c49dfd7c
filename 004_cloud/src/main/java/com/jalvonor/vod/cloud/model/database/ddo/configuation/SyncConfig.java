/*
 * JPA entity mapped to table sync_config; it adds nothing to AbstractConfig's inherited mapping.
 */
package com.jalvonor.vod.cloud.model.database.ddo.configuation;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sync_config")
public class SyncConfig extends AbstractConfig {
    
	
}
