/*
 * Carries one TV series and everything loaded with it. That is the Series row, an optional locale
 * row, and one set per related kind, such as seasons, episode videos, trailers, artworks, cast,
 * awards and person DTOs. Callers fill it through setters or by adding to the live sets. isInvalid
 * reports whether the Series is missing, which is the only check the class makes. Sets start
 * empty, so getters return an empty set rather than null until a setter stores null. Duplicates
 * within a set are dropped according to the element types' own equals and hashCode.
 */
package com.jalvonor.vod.meta.model.database.dto;

import com.google.common.collect.Sets;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.Season;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.Series;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.SeriesLocale;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesArtwork;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesAward;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesCastCrew;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesCertification;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesCountry;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesGenre;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesReleaseInfo;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesSimilar;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesSynopsis;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesTitleAKA;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesTrailer;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesUserReview;
import com.jalvonor.vod.meta.model.database.ddo.media.video.Video;

import java.util.Set;

public class TVMetaDto {

    private Series series;

    private SeriesLocale seriesLocale;

    /**
     * Guava's newHashSet gives a mutable, empty HashSet, so adding to a fresh DTO needs no null
     * check.
     */
    private Set<Season> seasons = Sets.newHashSet();

    /**
     * Episodes are stored as Video objects in a set separate from seasons, and nothing in this
     * class links an episode to its season.
     */
    private Set<Video> episodes = Sets.newHashSet();

    private Set<TVSeriesTrailer> trailers = Sets.newHashSet();

    private Set<TVSeriesArtwork> artworks = Sets.newHashSet();

    private Set<TVSeriesSynopsis> synopsises = Sets.newHashSet();

    private Set<TVSeriesUserReview> userReviews = Sets.newHashSet();

    private Set<TVSeriesGenre> genres = Sets.newHashSet();

    private Set<TVSeriesCountry> countries = Sets.newHashSet();

    private Set<TVSeriesCertification> certs = Sets.newHashSet();

    private Set<TVSeriesSimilar> similars = Sets.newHashSet();

    private Set<TVSeriesReleaseInfo> releaseInfos = Sets.newHashSet();

    private Set<TVSeriesCastCrew> casts = Sets.newHashSet();

    private Set<TVSeriesTitleAKA> titleAkas = Sets.newHashSet();

    private Set<TVSeriesAward> awards = Sets.newHashSet();

    /**
     * Unlike the other sets, this one holds PersonDto objects from this package rather than ddo
     * types.
     */
    private Set<PersonDto> persons = Sets.newHashSet();

    /**
     * This is true only when series is null, so a DTO with a series but no locale and every set
     * empty still counts as valid.
     */
    public boolean isInvalid() {
        return series == null;
    }

    public Series getSeries() {
        return series;
    }

    /**
     * Assigning null here makes isInvalid return true.
     */
    public void setSeries(Series series) {
        this.series = series;
    }

    public SeriesLocale getSeriesLocale() {
        return seriesLocale;
    }

    public void setSeriesLocale(SeriesLocale seriesLocale) {
        this.seriesLocale = seriesLocale;
    }

    /**
     * This returns the live set, not a copy, so adding or removing through it changes this DTO.
     */
    public Set<Season> getSeasons() {
        return seasons;
    }

    /**
     * This stores the given reference as is, so later changes to the caller's set show up here,
     * and passing null makes getSeasons return null.
     */
    public void setSeasons(Set<Season> seasons) {
        this.seasons = seasons;
    }

    public Set<TVSeriesTrailer> getTrailers() {
        return trailers;
    }

    public void setTrailers(Set<TVSeriesTrailer> trailers) {
        this.trailers = trailers;
    }

    public Set<TVSeriesArtwork> getArtworks() {
        return artworks;
    }

    public void setArtworks(Set<TVSeriesArtwork> artworks) {
        this.artworks = artworks;
    }

    public Set<TVSeriesSynopsis> getSynopsises() {
        return synopsises;
    }

    public void setSynopsises(Set<TVSeriesSynopsis> synopsises) {
        this.synopsises = synopsises;
    }

    public Set<TVSeriesUserReview> getUserReviews() {
        return userReviews;
    }

    public void setUserReviews(Set<TVSeriesUserReview> userReviews) {
        this.userReviews = userReviews;
    }

    public Set<TVSeriesGenre> getGenres() {
        return genres;
    }

    public void setGenres(Set<TVSeriesGenre> genres) {
        this.genres = genres;
    }

    public Set<TVSeriesCountry> getCountries() {
        return countries;
    }

    public void setCountries(Set<TVSeriesCountry> countries) {
        this.countries = countries;
    }

    public Set<TVSeriesCertification> getCerts() {
        return certs;
    }

    public void setCerts(Set<TVSeriesCertification> certs) {
        this.certs = certs;
    }

    public Set<TVSeriesSimilar> getSimilars() {
        return similars;
    }

    public void setSimilars(Set<TVSeriesSimilar> similars) {
        this.similars = similars;
    }

    public Set<TVSeriesReleaseInfo> getReleaseInfos() {
        return releaseInfos;
    }

    public void setReleaseInfos(Set<TVSeriesReleaseInfo> releaseInfos) {
        this.releaseInfos = releaseInfos;
    }

    public Set<TVSeriesCastCrew> getCasts() {
        return casts;
    }

    public void setCasts(Set<TVSeriesCastCrew> casts) {
        this.casts = casts;
    }

    public Set<TVSeriesTitleAKA> getTitleAkas() {
        return titleAkas;
    }

    public void setTitleAkas(Set<TVSeriesTitleAKA> titleAkas) {
        this.titleAkas = titleAkas;
    }

    public Set<TVSeriesAward> getAwards() {
        return awards;
    }

    public void setAwards(Set<TVSeriesAward> awards) {
        this.awards = awards;
    }

    /**
     * Like the other getters, this hands out the live set.
     */
    public Set<PersonDto> getPersons() {
        return persons;
    }

    public void setPersons(Set<PersonDto> persons) {
        this.persons = persons;
    }

    /**
     * The episodes accessors come last but work like the rest: the getter returns the live set and
     * the setter stores the reference.
     */
    public Set<Video> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(Set<Video> episodes) {
        this.episodes = episodes;
    }
}
