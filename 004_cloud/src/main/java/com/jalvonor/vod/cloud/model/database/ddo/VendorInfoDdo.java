/*
 * JPA entity for the mfc_vendor_info table, with one row per vendor keyed by an assigned
 * vendor_id. It holds the vendor's key and status, plus the vod_vno and vod_brand columns from
 * TenantAbstractLMI. The indexes array is empty, so no index beyond the primary key is declared.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Class Name VendorInfoDdo
 * <p>
 * mfc_vendor_info
 * 运营商信息表
 */

@Entity
@Table(name = "mfc_vendor_info" , indexes =
        {

        })
public class VendorInfoDdo extends TenantAbstractLMI {

    /**
     * 运营商ID
     */
    @Id
    @Column(name = "vendor_id")
    private Long vendorId;

    /**
     * 运营商秘钥
     */
    @Column(name = "vendor_key")
    private String vendorKey;

    /**
     * 运营商状态(0: 未激活；1：激活; 2: 过期;)
     */
    @Column(name = "status")
    private int status;

    // Boxed, so it is null until a caller sets the vendor ID.
    public Long getVendorId() {
        return vendorId;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public int getStatus() {
        return status;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
