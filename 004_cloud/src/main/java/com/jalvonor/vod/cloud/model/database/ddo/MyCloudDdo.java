/*
 * JPA entity for my_cloud, linking an account to an entity identified by entity_id and
 * entity_type, along with an alias, an expiry time and a share flag. All three of accountId,
 * entityId and entityType are @Id fields, so the same entity id under two types gives two separate
 * rows for one account. The i_my_cloud_entity index covers id and type together.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "my_cloud",indexes={
		@Index(name="i_my_cloud_account_id", columnList ="account_id"),
		@Index(name="i_my_cloud_entity",columnList= "entity_id,entity_type"),
})
public class MyCloudDdo extends TenantAbstractLMI {


    @Id
    @Column(name = "account_id")
	private long accountId;
    @Id
    @Column(name="entity_id")
    private long entityId;
    @Id
	@Column(name="entity_type")
    private int entityType;

	// Defaults to an empty string, so an unset alias reads as "" rather than null.
	@Column(name="alias")
    private String alias = "";

	// Boxed with a default of 0L; a caller can still store null through setExpiredTime.
	@Column(name="expired_time")
    private Long expiredTime = 0L;
	// A plain int that starts at 0 on new objects.
	@Column(name="share_flag")
	private int shareFlag = 0;

    public long getAccountId() {
        return accountId;
    }

    public long getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getAlias() {
        return alias;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }
}
