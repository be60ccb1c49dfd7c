/*
 * Mapped superclass that adds the string columns vod_vno and vod_brand to every entity extending
 * it, on top of AbstractLMI's mapping.
 */
package com.jalvonor.vod.cloud.model.database.ddo;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Class Name TenantAbstractLMI
 * <p>
 *带有vod_brand和vod_vno字段的实体基类
 *
 */
@MappedSuperclass
public class TenantAbstractLMI extends AbstractLMI {

    /**
     * The empty-string default lives only in the generated column DDL; the Java field still starts
     * as null.
     */
    @Column(name = "vod_vno", columnDefinition = "varchar(64) default ''")
    private String vodVno;

    @Column(name = "vod_brand", columnDefinition = "varchar(64) default ''")
    private String vodBrand;

    public String getVodVno() {
        return vodVno;
    }

    public void setVodVno(String vodVno) {
        this.vodVno = vodVno;
    }

    public String getVodBrand() {
        return vodBrand;
    }

    public void setVodBrand(String vodBrand) {
        this.vodBrand = vodBrand;
    }
}
