/*
 * JPA entity for vms_user_biz, holding per business type a user's first-order time, expiry time
 * and business duration. bizType is an @Id here, while AbstractUID adds whatever identity fields
 * it declares, so the full key depends on that superclass. A new object starts with BIZ_BASE and
 * 0L in each numeric field.
 */
package com.jalvonor.vod.user.model.database.ddo;

import com.jalvonor.vod.api.model.user.EBizType;
import com.jalvonor.vod.user.model.database.ddo.common.AbstractUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vms_user_biz")
public class UserBizDdo extends AbstractUID {
    /**
     * 业务类型
     */
    @Id
    @Column(name = "biz_type")
    private EBizType bizType = EBizType.BIZ_BASE;

    /**
     * 首次订购
     */
    @Column(name = "reg_ts")
    private Long regTS = 0L;
    /**
     * 过期时间
     */
    @Column(name = "expire_ts")
    private Long expireTS = 0L;
    /**
     * 业务时长
     */
    @Column(name = "biz_duration")
    private Long bizDuration = 0L;

    public EBizType getBizType() {
        return bizType;
    }

    /**
     * bizType is part of the identifier, and Hibernate rejects altering the identifier of a
     * managed instance.
     */
    public void setBizType(EBizType bizType) {
        this.bizType = bizType;
    }

    public Long getRegTS() {
        return regTS;
    }

    public void setRegTS(Long regTS) {
        this.regTS = regTS;
    }

    public Long getExpireTS() {
        return expireTS;
    }

    public void setExpireTS(Long expireTS) {
        this.expireTS = expireTS;
    }

    public Long getBizDuration() {
        return bizDuration;
    }

    public void setBizDuration(Long bizDuration) {
        this.bizDuration = bizDuration;
    }

}
