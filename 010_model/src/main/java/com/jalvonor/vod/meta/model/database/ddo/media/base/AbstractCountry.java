/*
 * Mapped superclass whose rows are keyed by the inherited id together with dataId and countrySeq.
 * valueKey joins those three values through DdoKeyTools. equals, hashCode and valueEquals all use
 * the same three fields. equals also requires the exact same runtime class, so instances of two
 * different subclasses are never equal even with matching keys.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.base;

import com.google.common.base.Objects;
import com.jalvonor.vod.common.tools.type.DdoKeyTools;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractCountry extends AbstractId {

    private static final long serialVersionUID = 2442552999082983200L;

    /**
     * 数据自身id
     */
    @Id
    @Column(name = "data_id")
    public long dataId;

    /**
     * country sequence
     */
    @Id
    @Column(name = "country_seq", columnDefinition = "int default 0")
    public int  countrySeq = 0;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public int getCountrySeq() {
        return countrySeq;
    }

    public void setCountrySeq(int countrySeq) {
        this.countrySeq = countrySeq;
    }

    @Override
    public String valueKey() {
        return DdoKeyTools.key(id, dataId, countrySeq);
    }

    @Override
    public boolean valueEquals(Object o) {
        // There are no non-key columns here, so value equality reduces to key equality. A subclass
        // that adds columns must override this to compare them.
        if (!equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractCountry that = (AbstractCountry) o;
        return Objects.equal(dataId, that.dataId) && Objects.equal(id, that.id) && Objects.equal(countrySeq, that.countrySeq);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dataId, id, countrySeq);
    }
}
