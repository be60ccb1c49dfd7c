/*
 * Holds a video's series, season and episode placement on top of the media fields inherited from
 * AbstractMedia, and implements the two value hooks that the base declares. valueEquals gives
 * field-by-field equality over its own and inherited fields. valueKey builds a key from the series
 * id and the record id only. The setters do no checking.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.video;

import com.google.common.base.Objects;
import com.jalvonor.vod.common.tools.type.DdoKeyTools;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractMedia;

public class Video extends AbstractMedia {
    private static final long serialVersionUID = -8834455420853563749L;

    /**
     * Both ids start at 0 and the season and episode numbers start at -1. The setters accept any
     * value, including negatives.
     */
    private long seriesId = 0l;
    private long seasonId = 0l;
    private int season = -1;
    private int episode = -1;

    public long getSeasonId() {
        return this.seasonId;
    }

    public void setSeasonId(long seasonId) {
        this.seasonId = seasonId;
    }

    public int getSeason() {
        return this.season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return this.episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public long getSeriesId() {
        return this.seriesId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Only an object of exactly the same class can match, so a subclass instance never equals a
     * Video. Every listed field must match, own and inherited, including id. Guava's Objects.equal
     * boxes primitives and counts two nulls as equal.
     */
    @Override
    public boolean valueEquals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Video that = (Video) o;
        return Objects.equal(this.seriesId, that.seriesId) && Objects.equal(this.seasonId, that.seasonId)
                && Objects.equal(this.season, that.season) && Objects.equal(this.episode, that.episode)
                && Objects.equal(this.type, that.type) && Objects.equal(this.publicationYear, that.publicationYear)
                && Objects.equal(this.releaseDate, that.releaseDate) && Objects.equal(this.runtime, that.runtime)
                && Objects.equal(this.popularity, that.popularity) && Objects.equal(this.adult, that.adult)
                && Objects.equal(this.originalTitle, that.originalTitle)
                && Objects.equal(this.originalLanguage, that.originalLanguage)
                && Objects.equal(this.originalCountry, that.originalCountry)
                && Objects.equal(this.displayId, that.displayId) && Objects.equal(this.imdbId, that.imdbId)
                && Objects.equal(this.ppId, that.ppId) && Objects.equal(this.tmdbId, that.tmdbId)
                && Objects.equal(this.rating, that.rating) && Objects.equal(this.voteCount, that.voteCount)
                && Objects.equal(this.status, that.status) && Objects.equal(this.complete, that.complete)
                && Objects.equal(this.manual, that.manual) && Objects.equal(this.WR, that.WR)
                && Objects.equal(this.id, that.id);
    }

    /**
     * seriesId goes first, a fixed 0 fills the middle slot and id goes last. seasonId, season and
     * episode never enter the key, so seriesId 7 with id 42 gives key(7, 0, 42) whatever the
     * season.
     */
    @Override
    public String valueKey() {
        return DdoKeyTools.key(this.seriesId, 0l, this.id);
    }

}
