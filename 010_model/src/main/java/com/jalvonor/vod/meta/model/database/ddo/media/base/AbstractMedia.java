/*
 * Mapped superclass holding the shared columns of movie and TV series records. These include type,
 * release data, runtime, popularity, ratings, external ids, several status flags, and extra index
 * ids. equals and hashCode rest only on the inherited id, and equals also requires the same
 * runtime class. imdbId is a mutable Hibernate natural id, so a session can look a record up by it
 * and the value may still be changed later.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.base;

import com.google.common.base.Objects;
import com.jalvonor.vod.api.model.constant.EVideoType;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.NaturalId;

/**
 * Basic info for movie and tv series.
 *
 */
@MappedSuperclass
public abstract class AbstractMedia extends AbstractId {

    private static final long   serialVersionUID = 1334386231534992080L;

    /**
     * For movie, 0
     * For tv series, 1
     */
    @Column(name = "type")
    protected EVideoType    type;

    /**
     * Both the field and the column default to -1, so an unset year can be told apart from a
     * stored 0.
     */
    @Column(name = "publication_year", columnDefinition = "int default -1")
    protected int               publicationYear = -1;

    /**
     * Free text capped at 10 characters with no format check here. releaseDateInt is a separate
     * column that this class does not derive from it.
     */
    @Column(name = "release_date", length = 10)
    protected String            releaseDate = "";

    /**
     * releaseCountry and releaseCountryCode are separate 1024-character strings, and nothing here
     * keeps them in step.
     */
    @Column(name = "release_country", length = 1024)
    protected String            releaseCountry = "";

    @Column(name = "release_country_code", length = 1024)
    protected String            releaseCountryCode = "";

    /**
     * The runtime in minutes
     */
    @Column(name = "runtime", columnDefinition = "int default 0")
    protected long              runtime = 0;

    /**
     * double(20,4) keeps four decimal places in the database, so a popularity of 12.34567 is
     * stored as 12.3457.
     */
    @Column(name = "popularity", columnDefinition = "double(20,4) default 0.0")
    protected double            popularity = 0.0;

    @Column(name = "adult", columnDefinition = "int default 0")
    protected int               adult = 0;

    @Column(name = "original_title", columnDefinition = "varchar(512) default ''")
    protected String            originalTitle = "";

    /**
     * Data processing results
     * 原始结果，转换结果(转繁体)，数据库只存储转换结果
     * 乱码使用新的字段转换避免
     */
    @Column(name = "original_title_show", columnDefinition = "varchar(512) default ''")
    protected String            originalTitleShow = "";

    @Column(name = "original_language", columnDefinition = "varchar(1023) default ''")
    protected String            originalLanguage = "";

    @Column(name = "original_Country", columnDefinition = "varchar(1023) default ''")
    protected String            originalCountry = "";

    @Column(name = "display_id", columnDefinition = "varchar(32) default ''")
    protected String            displayId = "";

    /**
     * imdbId is a mutable natural id with a unique column. A missing IMDb id is stored as null,
     * which the unique constraint allows on any number of rows.
     */
    @NaturalId(mutable = true)
    @Column(name = "imdb_id", nullable = true, updatable = true, unique = true,
            columnDefinition = "varchar(32) default null")
    protected String            imdbId = null;

    @Column(name = "tmdb_id", columnDefinition = "int default -1")
    protected long              tmdbId = 0;

    /**
     * double(9,1) keeps one decimal place, so a rating of 7.26 is stored as 7.3; WR uses the same
     * precision.
     */
    @Column(name = "rating", columnDefinition = "double(9,1) default 0.0")
    protected double            rating = 0.0;

    @Column(name = "vote_count", columnDefinition = "int default 0")
    protected int               voteCount = 0;

    /**
     * 0 - 数据位创建过，可直接修改，时间为修改时间
     * 1 - 数据有过人工干预，以后不能随意调用MQ修改，时间为最后修改时间
     * 2、IMDB查到数据位创建过，爬虫监控到数据有更新，可以修改，时间为更新时间
     */
    @Column(name = "status", columnDefinition = "int default 0")
    protected int               status = 0;

    /**
     *  0、是否是完整数据，无 •Retrieved　/get　/mediaId=……
     *  1、内部人员手工维护（一部分时间）•Input /getByTag /tagId=99     *
     *  2、完整数据 •Input /get /mediaId=……
     */
    @Column(name = "complete", columnDefinition = "int default 0")
    protected int               complete = 0;

    /**
     * 0，不许人工干预，不允许人工干预的数据 根据原先逻辑可直接修改
     * 1，允许内部人员人工干预
     */
    @Column(name = "manual", columnDefinition = "int default 0")
    protected int               manual = 0;

    /**
     * 根据计算加权评分使用的字段。
     */
    @Column(name = "WR", columnDefinition = "double(9,1) default 0.0")
    protected double            WR = 0.0;

    /**
     * MetaId索引，因为ProdId数据量在改造后可能翻10倍。使MetaId更准确的获取数据
     */
    @Column(name = "meta_id", columnDefinition = "varchar(32) default ''")
    protected String            metaId = "";

    /**
     * 将MongoDB数据入库后，发布时间字段主要作用用于搜索评分使用。
     */
    @Column(name = "release_date_int", columnDefinition = "int  default 0")
    protected int               releaseDateInt = 0;

    /**
     * 产品体系后 新的ID制定索引
     */
    @Column(name = "pp_id", columnDefinition = "varchar(31) default ''")
    protected String            ppId = "";

    /**
     * No-argument constructor, which JPA needs when it instantiates subclass entities for loaded
     * rows. Every field keeps the default given in its declaration.
     */
    public AbstractMedia() {

    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int. The meanings listed on status are not enforced here, and the same holds for
     * setComplete and setManual.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public EVideoType getType() {
        return type;
    }

    public void setType(EVideoType type) {
        this.type = type;
    }

    public int getPublicationYear() {
        return publicationYear;
    }

    public void setPublicationYear(int publicationYear) {
        this.publicationYear = publicationYear;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public long getRuntime() {
        return runtime;
    }

    public void setRuntime(long runtime) {
        this.runtime = runtime;
    }

    public double getPopularity() {
        return popularity;
    }

    public void setPopularity(double popularity) {
        this.popularity = popularity;
    }

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public String getOriginalTitleShow() { return originalTitleShow; }

    public void setOriginalTitleShow(String originalTitleShow) {

        this.originalTitleShow = originalTitleShow;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public void setOriginalLanguage(String originalLanguage) {
        this.originalLanguage = originalLanguage;
    }

    public String getOriginalCountry() {
        return originalCountry;
    }

    public void setOriginalCountry(String originalCountry) {
        this.originalCountry = originalCountry;
    }

    public String getImdbId() {
        return imdbId;
    }

    /**
     * imdb_id is unique, and only null may repeat across rows. Pass null for a missing id rather
     * than an empty string, because a second row with an empty string would break the unique
     * constraint.
     */
    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public long getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(long tmdbId) {
        this.tmdbId = tmdbId;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public double getWR() {
        return WR;
    }

    public void setWR(double WR) {
        this.WR = WR;
    }

    public String getReleaseCountry() {
        return releaseCountry;
    }

    public void setReleaseCountry(String releaseCountry) {
        this.releaseCountry = releaseCountry;
    }

    public String getReleaseCountryCode() {
        return releaseCountryCode;
    }

    public void setReleaseCountryCode(String releaseCountryCode) {
        this.releaseCountryCode = releaseCountryCode;
    }

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String metaId) {
        this.metaId = metaId;
    }

    public int getReleaseDateInt() {
        return releaseDateInt;
    }

    public void setReleaseDateInt(int releaseDateInt) {
        this.releaseDateInt = releaseDateInt;
    }

    public String getPpId() {
        return ppId;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
    }

    /**
     * Only id decides equality, so changing other fields leaves equals and hashCode unaffected.
     * Changing id while the object is in a hash set or used as a map key makes it unfindable
     * there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractMedia that = (AbstractMedia)o;
        return Objects.equal(id, that.id);
    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals, which here is id alone.
        return Objects.hashCode(id);
    }
}
