/*
 * JPA entity for the user_public_cloud table, with one row per login account keyed by account_id.
 * The account_id column also has its own named index. Each row holds five fixed slots,
 * public_cids_1 to public_cids_5, for related public cloud IDs. Each slot defaults to 0 both in
 * Java and in the column DDL, so a new instance, or a row inserted without a slot value, reads 0
 * there. The key is not generated, so accountId must be set before saving. Getters and setters
 * only copy values and do no checks.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 用户可以订阅的公有云信息
 */
@Entity
@Table(name = "user_public_cloud", indexes = {
    @Index(name = "user_public_cloud_account_id", columnList = "account_id")
})
public class UserPublicCloudDdo extends AbstractLMI {

    /**
     * 用户登录账号的ID
     */
    @Id
    @Column(name = "account_id")
    private Long accountId;

    /**
     * 可以订阅的公有云关联ID
     */
    @Column(name = "public_cids_1", columnDefinition = "bigint default 0")
    private long publicCids1 = 0;

    // Slots 2 to 5 repeat slot 1's mapping with their own column names; the table has no sixth
    // slot.
    @Column(name = "public_cids_2", columnDefinition = "bigint default 0")
    private long publicCids2 = 0;

    @Column(name = "public_cids_3", columnDefinition = "bigint default 0")
    private long publicCids3 = 0;

    @Column(name = "public_cids_4", columnDefinition = "bigint default 0")
    private long publicCids4 = 0;

    @Column(name = "public_cids_5", columnDefinition = "bigint default 0")
    private long publicCids5 = 0;

    // Boxed, so it returns null on an instance whose key has not been set yet.
    public Long getAccountId() {
        return accountId;
    }

    public long getPublicCids1() {
        return publicCids1;
    }

    public long getPublicCids2() {
        return publicCids2;
    }

    public long getPublicCids3() {
        return publicCids3;
    }

    public long getPublicCids4() {
        return publicCids4;
    }

    public long getPublicCids5() {
        return publicCids5;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setPublicCids1(long publicCids1) {
        this.publicCids1 = publicCids1;
    }

    public void setPublicCids2(long publicCids2) {
        this.publicCids2 = publicCids2;
    }

    public void setPublicCids3(long publicCids3) {
        this.publicCids3 = publicCids3;
    }

    public void setPublicCids4(long publicCids4) {
        this.publicCids4 = publicCids4;
    }

    public void setPublicCids5(long publicCids5) {
        this.publicCids5 = publicCids5;
    }
}
