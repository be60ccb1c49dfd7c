/*
 * Holds the indexable attributes of a media item: type and flag integers, ratings, dates in both
 * string and integer form, series placement, and sets of genre, country, language and cloud ids
 * plus alternate titles. Each field is a plain getter/setter pair with no checks and no
 * cross-field syncing, so callers keep paired values consistent themselves. The document id and
 * bookkeeping fields come from AbstractDoc, so getDocumentId falls back to id when no explicit
 * document id is set.
 */
package com.jalvonor.vod.es.api.model.service.media;

import com.jalvonor.vod.es.api.model.service.base.AbstractDoc;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MediaBase extends  AbstractDoc {
    private Integer mediaType = 0;
    private Integer adult = 0;
    private Integer showStatus = 0;
    private Long runtime = 0L;
    /**
     * mediaFormat and popularity have no initializer, so unlike the other scalars they stay null
     * until set.
     */
    private Integer mediaFormat ;
    private Integer popularity;
    private Integer rating = 0;
    private Integer weightRating = 0;
    private Integer year = 0;// 年
    /**
     * releaseDate and releaseDateInt are independent; setting one leaves the other unchanged, so
     * update both to keep them in step.
     */
    private String releaseDate = "";
    private Integer releaseDateInt = 0;
    private Long connectedTime = 0L;
    private Integer connected = 0;
    private Integer hasEnglish = 0;
    private Integer hasArtwork = 0;
    private Integer limitLevel = 0;
    private Integer status = 0;
    private Long seriesId = 0L;
    private Long seasonId = 0L;
    /**
     * season and episode start at Integer.MIN_VALUE rather than 0, so an unset value can be told
     * apart from a real 0 by comparing with that constant.
     */
    private Integer season = Integer.MIN_VALUE;
    private Integer episode = Integer.MIN_VALUE;
    /**
     * lastAirDate and lastAirDateInt, like the release date pair, are stored separately and never
     * derived from each other.
     */
    private String lastAirDate = "";
    private Integer lastAirDateInt = 0;
    private String originalTitle = "";
    /**
     * LinkedHashSet keeps insertion order and drops duplicates, e.g. adding 3, 1, 3 leaves [3, 1].
     */
    private Set<Long> genres = new LinkedHashSet<>(); // 流派
    private Set<Long> countries = new LinkedHashSet<>(); // 国家
    private Set<String> languages = new LinkedHashSet<>();
    private Set<Long> clouds = new LinkedHashSet<>();
    /**
     * Protected so subclasses can reach the list directly; unlike the sets, this list keeps
     * duplicates.
     */
    protected List<MediaAKA> akas = new ArrayList<>();  

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Integer getAdult() {
        return adult;
    }

    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public Long getRuntime() {
        return runtime;
    }

    public void setRuntime(Long runtime) {
        this.runtime = runtime;
    }

    public Integer getMediaFormat() {
        return mediaFormat;
    }

    public void setMediaFormat(Integer mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getReleaseDateInt() {
        return releaseDateInt;
    }

    public void setReleaseDateInt(Integer releaseDateInt) {
        this.releaseDateInt = releaseDateInt;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * Returns the live set, so adding to the result changes this document; the other collection
     * getters behave the same way.
     */
    public Set<Long> getGenres() {
        return genres;
    }

    /**
     * Stores the caller's set itself, not a copy, and accepts null, after which getGenres returns
     * null; the other collection setters work alike.
     */
    public void setGenres(Set<Long> genres) {
        this.genres = genres;
    }
   
    

    public Set<Long> getCountries() {
		return countries;
	}

	public void setCountries(Set<Long> countries) {
		this.countries = countries;
	}

	public Set<String> getLanguages() {
        return languages;
    }

    public void setLanguages(Set<String> languages) {
        this.languages = languages;
    }

    public Set<Long> getClouds() {
        return clouds;
    }

    public void setClouds(Set<Long> clouds) {
        this.clouds = clouds;
    }

    public Integer getHasEnglish() {
        return hasEnglish;
    }

    public void setHasEnglish(Integer hasEnglish) {
        this.hasEnglish = hasEnglish;
    }

    public Integer getHasArtwork() {
        return hasArtwork;
    }

    public void setHasArtwork(Integer hasArtwork) {
        this.hasArtwork = hasArtwork;
    }

    public Integer getLimitLevel() {
        return limitLevel;
    }

    public void setLimitLevel(Integer limitLevel) {
        this.limitLevel = limitLevel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public Integer getEpisode() {
        return episode;
    }

    public void setEpisode(Integer episode) {
        this.episode = episode;
    }

    public List<MediaAKA> getAkas() {
        return akas;
    }

    public void setAkas(List<MediaAKA> akas) {
        this.akas = akas;
    }

    public String getLastAirDate() {
        return lastAirDate;
    }

    public void setLastAirDate(String lastAirDate) {
        this.lastAirDate = lastAirDate;
    }

    public Integer getLastAirDateInt() {
        return lastAirDateInt;
    }

    public void setLastAirDateInt(Integer lastAirDateInt) {
        this.lastAirDateInt = lastAirDateInt;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    /**
     * weightRating is stored separately from rating; nothing here computes one from the other.
     */
    public Integer getWeightRating() {
        return weightRating;
    }

    public void setWeightRating(Integer weightRating) {
        this.weightRating = weightRating;
    }

    /**
     * connectedTime and connected are likewise independent; setting one does not update the other.
     */
    public Long getConnectedTime() {
		return connectedTime;
	}

	public void setConnectedTime(Long connectedTime) {
		this.connectedTime = connectedTime;
	}

	public Integer getConnected() {
		return connected;
	}

	public void setConnected(Integer connected) {
		this.connected = connected;
	}
    
    

}
