/*
 * JPA entity for the meta_region_sort table: one row holds a region sort string for a VNO number
 * and brand index, keyed by a database-generated identity id. Plain getters and setters expose the
 * four columns. equals, canEqual and hashCode all use every field, including id. So two rows with
 * the same values but different ids are unequal, and a new object's hash changes once its id is
 * assigned.
 */
package com.jalvonor.vod.meta.model.database.ddo.configuation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Region sort property.
 *
 */

@Entity
@Table(name = "meta_region_sort")
public class RegionSortDDO {

    /**
     * ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * '地区编码排序'
     */
    @Column(name = "region_sort")
    private String regionSort;

    /**
     * '对应数据的VNO编号'
     */
    @Column(name = "vod_vno")
    private String vodVno;

    /**
     * '对应数据的brand索引'
     */
    @Column(name = "vod_brand")
    private String vodBrand;

    public Long getId() {
        return id;
    }


    public String getRegionSort() {
        return regionSort;
    }


    public String getVodVno() {
        return vodVno;
    }


    public String getVodBrand() {
        return vodBrand;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setRegionSort(String regionSort) {
        this.regionSort = regionSort;
    }


    public void setVodVno(String vodVno) {
        this.vodVno = vodVno;
    }


    public void setVodBrand(String vodBrand) {
        this.vodBrand = vodBrand;
    }


    /**
     * Compares the fields in declaration order and treats two nulls as equal. The canEqual call on
     * the other object lets a subclass that overrides canEqual refuse to equal a plain
     * RegionSortDDO, which keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RegionSortDDO)) return false;
        final RegionSortDDO other = (RegionSortDDO) o;
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        final Object thisRegionSort = this.getRegionSort();
        final Object otherRegionSort = other.getRegionSort();
        if (thisRegionSort == null ? otherRegionSort != null : !thisRegionSort.equals(otherRegionSort))
            return false;
        final Object thisVodVno = this.getVodVno();
        final Object otherVodVno = other.getVodVno();
        if (thisVodVno == null ? otherVodVno != null : !thisVodVno.equals(otherVodVno)) return false;
        final Object thisVodBrand = this.getVodBrand();
        final Object otherVodBrand = other.getVodBrand();
        if (thisVodBrand == null ? otherVodBrand != null : !thisVodBrand.equals(otherVodBrand)) return false;
        return true;
    }

    /**
     * Hook for equals: a subclass that adds fields to equals should override this so that it
     * accepts only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RegionSortDDO;
    }

    /**
     * Folds each field into the result with multiplier 59 and uses 43 for a null field; with all
     * four fields null this gives 102, 6061, 357642, then 21100921. Because every field counts,
     * changing any field while the object sits in a hash-based collection makes it unfindable
     * there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object id = this.getId();
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        final Object regionSort = this.getRegionSort();
        result = result * PRIME + (regionSort == null ? 43 : regionSort.hashCode());
        final Object vodVno = this.getVodVno();
        result = result * PRIME + (vodVno == null ? 43 : vodVno.hashCode());
        final Object vodBrand = this.getVodBrand();
        result = result * PRIME + (vodBrand == null ? 43 : vodBrand.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RegionSortDDO(id=" + this.getId() + ", regionSort=" + this.getRegionSort() + ", vodVno=" + this.getVodVno() + ", vodBrand=" + this.getVodBrand() + ")";
    }
}
