/*
 * Maps one row of the playlist table through JPA field annotations, with plain getters and
 * setters. PlaylistConvert reads these values into the cache model Playlist, turning listType into
 * its name and carrying the nullable wrappers across. The length attributes only shape columns
 * when Hibernate creates them under the hbm2ddl update mode set in VodApplication. That mode never
 * changes an existing column, so raising a length here does not widen a live table.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist;

import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistListType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A playlist row. list_type and sub_type hold enum constant names, as the version service's
 * queries compare them with name().
 */
@Entity
@Table(name = "playlist")
public class PlaylistDDO {

    @Id
    @Column(name = "id")
    private Long id;

    /**
     * With no length given, JPA defaults the column to 255 characters; the same holds for target.
     */
    @Column(name = "name")
    private String name;

    /**
     * Stored by name, so renaming or removing a constant leaves rows whose value no longer maps to
     * the enum and fails when loaded.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "list_type", length = 32)
    private EPlaylistListType listType;

    @Column(name = "source_type", length = 32)
    private String sourceType;

    @Column(name = "extra_type", length = 32)
    private String extraType;

    /**
     * A plain String with no enum mapping, so nothing checks the value when it is written; the
     * test stores "ON_THE_AIR".
     */
    @Column(name = "sub_type", length = 64)
    private String subType;

    @Column(name = "sub_type2", length = 64)
    private String subType2;

    /** id of the playlist this one refers to */
    @Column(name = "ref_id")
    private Long refId;

    @Column(name = "original_id", length = 64)
    private String originalId;

    /**
     * A nullable wrapper, so a row can hold neither true nor false; canCarousel works the same
     * way.
     */
    @Column(name = "can_filter")
    private Boolean canFilter;

    @Column(name = "target")
    private String target;

    /**
     * Up to 4096 characters of free text; the converter copies it unchanged.
     */
    @Column(name = "extra", length = 4096)
    private String extra;

    @Column(name = "price_type", length = 32)
    private String priceType;

    /**
     * Nullable, unlike a primitive int; the cache model also keeps it as Integer, so null survives
     * conversion.
     */
    @Column(name = "price")
    private Integer price;

    @Column(name = "description", length = 1024)
    private String description;

    @Column(name = "sync_status", length = 32)
    private String syncStatus;

    @Column(name = "can_carousel")
    private Boolean canCarousel;

    /**
     * May return null for an unsaved row, even though the cache model's id is a primitive long.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EPlaylistListType getListType() {
        return listType;
    }

    public void setListType(EPlaylistListType listType) {
        this.listType = listType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubType2() {
        return subType2;
    }

    public void setSubType2(String subType2) {
        this.subType2 = subType2;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public Boolean getCanFilter() {
        return canFilter;
    }

    public void setCanFilter(Boolean canFilter) {
        this.canFilter = canFilter;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Boolean getCanCarousel() {
        return canCarousel;
    }

    public void setCanCarousel(Boolean canCarousel) {
        this.canCarousel = canCarousel;
    }
}
