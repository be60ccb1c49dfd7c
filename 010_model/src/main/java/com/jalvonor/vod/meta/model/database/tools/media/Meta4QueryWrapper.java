/*
 * Keeps a Meta4Query row in step with one media item. The constructor sets toBeDel to
 * MMDataFlag.TO_BE_DEL, and the update methods set it to 0 whenever they change a compared column.
 * Callers pass the media record to updateMetaFlag and its certification, genre, country and
 * artwork sets to the other update methods. Each method derives a value, compares it with the
 * stored column and writes only when they differ, while mirroring matching bits into a
 * MetaFlagWrapper. Certification and genre results meet in familyMap. getMeta4Query belongs last,
 * because its reduced-weight sort scores read the rating, hasArtwork and isAsia values that the
 * earlier calls store.
 */
package com.jalvonor.vod.meta.model.database.tools.media;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jalvonor.vod.api.model.constant.EArtworkType;
import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.common.tools.meta.LanguageTools;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.common.tools.type.DateTimeTools;
import com.jalvonor.vod.meta.model.database.constants.EMetaModifyProperty;
import com.jalvonor.vod.meta.model.database.constants.EMetaProperty;
import com.jalvonor.vod.meta.model.database.constants.MMDataFlag;
import com.jalvonor.vod.meta.model.database.ddo.media.Meta4Query;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractArtwork;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCertification;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractCountry;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractGenre;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractMedia;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.Series;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesCertification;
import com.jalvonor.vod.meta.model.database.ddo.media.video.Video;
import com.jalvonor.vod.meta.model.database.ddo.media.video.VideoCertification;
import com.jalvonor.vod.meta.model.database.tools.BitTools;
import com.jalvonor.vod.meta.model.service.SyncFieldTools;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public class Meta4QueryWrapper {
    /**
     * Keys of familyMap; updateFamily does nothing until both have been stored.
     */
    private static final String KEY_FAMILY_GENRE = "KEY_FAMILY_GENRE";
    private static final String KEY_FAMILY_CERT = "KEY_FAMILY_CERT";

    /**
     * Genre data ids compared with the ids gathered in updateGenreFlag: a GENRE_FAMILY match
     * without a GENRE_FAMILY_EXCLUDE match makes the genre half of the family test 1.
     */
    private static Set<Long> GENRE_FAMILY = ImmutableSet.of(8L);
    private static Set<Long> GENRE_FAMILY_EXCLUDE = ImmutableSet.of(12L);
    private static Set<Long> GENRE_ANIMATION = ImmutableSet.of(3L);

    /**
     * Country data ids that updateRegionFlag turns into the isHollywood, isLatin and isAsia
     * columns.
     */
    private static Set<Long> REGION_US = ImmutableSet.of(227L);

    private static Set<Long> REGION_LATIN = ImmutableSet.of(10L, 26L, 30L, 43L, 47L, 52L, 55L, 61L, 63L, 65L,76L, 88L, 90L, 94L, 96L,133L, 137L, 154L, 166L, 168L, 169L, 173L, 174L, 198L, 229L, 233L);
    private static Set<Long> REGION_ASIA = ImmutableSet.of(44L, 97L, 100L, 109L, 197L, 209L);

    private Meta4Query meta4Query;
    /**
     * Starts at 0 for each wrapper, so getMetaFlag reports only the bits this wrapper's calls set
     * or cleared.
     */
    private MetaFlagWrapper flagWrapper = new MetaFlagWrapper();
    /**
     * Sync field name tested through SyncFieldTools: the certification, genre and region updates
     * run only when isMeta accepts it, and isReduceWeight reads it too.
     */
    private String field = "";

    /**
     * An existing row gets the current time and a null one is replaced by a new Meta4Query; in
     * both cases toBeDel starts at MMDataFlag.TO_BE_DEL until an update changes a column.
     */
    public Meta4QueryWrapper(Meta4Query meta4Query, String field) {
        this.field = field;
        if (meta4Query != null) {
            this.meta4Query = meta4Query;
            this.meta4Query.setLastModifyTime(new Date());
        }
        else {
            this.meta4Query = new Meta4Query();
        }
        this.meta4Query.setToBeDel(MMDataFlag.TO_BE_DEL);
    }

    private boolean isTV() {
        return meta4Query.getType() == EVideoType.SERIES;
    }

    private boolean isMovie() {
        return meta4Query.getType() == EVideoType.MOVIE;
    }

    /**
     * isAsia comes from updateRegionFlag, so only Asian series also have lastAirDate overwritten
     * in updateSortFactor, and only if that call ran first.
     */
    private boolean isTVReduceWeight() {
        if (isTV() && meta4Query.getIsAsia() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Because && binds tighter than ||, the result is true whenever rating <= 0 or the poster bit
     * is missing from hasArtwork, whatever the field; e.g. rating 75 with the poster bit set gives
     * false for every field.
     */
    private boolean isReduceWeight(String field, int rating, int hasArtwork) {
        if (SyncFieldTools.isMeta(field) && rating <= 0 || !BitTools.isSet(hasArtwork, EMetaProperty.META_ARTWORK_POSTTER.getValue())) {
            return true;
        }
        else if (SyncFieldTools.isImage(field) && !BitTools.isSet(hasArtwork, EMetaProperty.META_ARTWORK_POSTTER.getValue()) || rating <= 0) {
            return true;
        }
        return false;
    }

    /**
     * For reduced-weight rows, the SortScoreTools score replaces releaseDate, popularity and
     * weightRating, and lastAirDate as well for Asian series, so those rows sort by the score
     * instead of their own values.
     */
    private Meta4Query updateSortFactor() {
        if (isReduceWeight(field, meta4Query.getRating(), meta4Query.getHasArtwork())) {
            int sortScore = SortScoreTools.getSortScore(meta4Query);
            // The raw score is compared before the SORT_FACTOR_MIN offset; a score equal to
            // releaseDate skips the whole block.
            if (sortScore != meta4Query.getReleaseDate()) {
                // Non-negative scores are shifted by SORT_FACTOR_MIN, and negative scores are
                // written unchanged.
                if (sortScore >= 0) {
                    sortScore += SortScoreTools.SORT_FACTOR_MIN;
                }
                if (meta4Query.getReleaseDate() != sortScore) {
                    meta4Query.setToBeDel(0);
                    meta4Query.setReleaseDate(sortScore);
                }
                if (meta4Query.getPopularity() != sortScore) {
                    meta4Query.setToBeDel(0);
                    meta4Query.setPopularity(sortScore);
                }
                if (meta4Query.getWeightRating() != sortScore) {
                    meta4Query.setToBeDel(0);
                    meta4Query.setWeightRating(sortScore);
                }
                if (isTVReduceWeight() && meta4Query.getLastAirDate() != sortScore) {
                    meta4Query.setLastAirDate(sortScore);
                    meta4Query.setToBeDel(0);
                }
            }
        }
        return meta4Query;
    }

    /**
     * Reapplies the sort factor and restamps lastModifyTime on every call, so the getter itself
     * alters the row; call it after the update methods.
     */
    public Meta4Query getMeta4Query() {
        updateSortFactor();
        meta4Query.setLastModifyTime(new Date());
        return meta4Query;
    }

    /**
     * Swaps in the row as is, without the constructor's timestamp or toBeDel reset.
     */
    public void setMeta4Query(Meta4Query meta4Query) {
        this.meta4Query = meta4Query;
    }

    public int getMetaFlag() {
        return flagWrapper.getMetaFlag();
    }

    public int getModifyFlag() {
        return flagWrapper.getModifyFlag();
    }

    /**
     * The id is always copied, but unlike the other columns it never resets toBeDel.
     */
    public void updateMetaFlag(AbstractMedia media) {
        meta4Query.setId(media.getId());
        if (meta4Query.getType() != media.getType()) {
            meta4Query.setToBeDel(0);
            meta4Query.setType(media.getType());
        }

        // The comparison ignores case, so a metaId that differs only in letter case stays as
        // stored.
        if (!meta4Query.getMetaId().equalsIgnoreCase(media.getMetaId())) {
            meta4Query.setToBeDel(0);
            meta4Query.setMetaId(media.getMetaId());
        }

        if (meta4Query.getReleaseDate() != media.getReleaseDateInt()) {
            meta4Query.setToBeDel(0);
            meta4Query.setReleaseDate(media.getReleaseDateInt());
        }

        // Fractional popularity is truncated toward zero, e.g. 12.9 becomes 12.
        long popularity = Double.valueOf(media.getPopularity()).longValue();
        if (meta4Query.getPopularity() != popularity) {
            meta4Query.setToBeDel(0);
            meta4Query.setPopularity(popularity);
        }

        // Stored as an int scaled by 10000 and truncated, e.g. a WR of 7.25 becomes 72500.
        int wr = (int)(media.getWR() * 10000);
        if (meta4Query.getWeightRating() != wr) {
            meta4Query.setToBeDel(0);
            meta4Query.setWeightRating(wr);
        }

        // Scaled by 10 and truncated, e.g. 7.5 becomes 75; a stored rating <= 0 makes
        // isReduceWeight true.
        int rating = (int)(media.getRating() * 10);
        if (meta4Query.getRating() != rating) {
            meta4Query.setToBeDel(0);
            meta4Query.setRating(rating);
        }

        if (meta4Query.getYear() != media.getPublicationYear()) {
            meta4Query.setToBeDel(0);
            meta4Query.setYear(media.getPublicationYear());
        }

        // Only the presence of a runtime is kept: any positive runtime gives 1, and zero or a
        // negative value gives 0.
        int hasRuntime = media.getRuntime() > 0? 1:0;
        if (meta4Query.getHasRuntime() != hasRuntime) {
            meta4Query.setToBeDel(0);
            meta4Query.setHasRuntime(hasRuntime);
        }

        if (meta4Query.getVoteCount() != media.getVoteCount()) {
            meta4Query.setToBeDel(0);
            meta4Query.setVoteCount(media.getVoteCount());
        }

        // Adult is 1 if the media's own adult field is 1 or its complete mask has the
        // META_PORNOGRAPHIC bit set.
        int adult = 0;
        if (media.getAdult() == 1 || BitTools.isSet(media.getComplete(), EMetaProperty.META_PORNOGRAPHIC.getValue())) {
            adult = 1;
        }
        if (meta4Query.getAdult() != adult) {
            meta4Query.setToBeDel(0);
            meta4Query.setAdult(adult);
        }

        // Series take lastAirDate from their last air date converted to an int, and videos from
        // their release date; other media types leave the column untouched.
        if (media instanceof Series) {
            int lastAirDate = DateTimeTools.date2IntVal(((Series)media).getLastAirDate());
            if (meta4Query.getLastAirDate() != lastAirDate) {
                meta4Query.setLastAirDate(lastAirDate);
                meta4Query.setToBeDel(0);
            }
        }
        else if (media instanceof Video){
            int lastAirDate = ((Video)media).getReleaseDateInt();
            if (meta4Query.getLastAirDate() != lastAirDate) {
                meta4Query.setLastAirDate(lastAirDate);
                meta4Query.setToBeDel(0);
            }
        }

        boolean isEnglish = LanguageTools.isContainEnglish(media.getOriginalLanguage());
        // 1 means the original language does not contain English, as the column it feeds says.
        int langNotContainsEn = isEnglish ? 0 : 1;
        if (meta4Query.getLangNotContainsEn() != langNotContainsEn) {
            meta4Query.setLangNotContainsEn(langNotContainsEn);
            meta4Query.setToBeDel(0);
        }
    }

    /**
     * Carries the genre and certification halves of the family test between separate update calls.
     */
    private Map<String, Integer> familyMap = Maps.newHashMap();
    /**
     * Waits until both halves exist, then ANDs their 0/1 values: genre 1 with cert 1 gives
     * isFamily 1, and genre 1 with cert 0 gives 0. The META_FAMILY_FILM bit moves only when
     * isFamily changes.
     */
    private void updateFamily() {
        if (familyMap.size() != 2)
            return;
        int v = familyMap.getOrDefault(KEY_FAMILY_GENRE, 0) & familyMap.getOrDefault(KEY_FAMILY_CERT, 0);
        if (meta4Query.getIsFamily() != v) {
            meta4Query.setIsFamily(v);
            meta4Query.setToBeDel(0);
            if (v == 1) {
                flagWrapper.setMetaFlag(EMetaProperty.META_FAMILY_FILM);
            }
            else {
                flagWrapper.clsMetaFlag(EMetaProperty.META_FAMILY_FILM);
            }
        }
    }

    /**
     * Sets the certification key to 1 for an empty, null or otherwise unrestricted set. A US
     * certificate passing the PG_13 check (videos) or TV_14 check (series) sets it to 0.
     */
    public void updateCertFlag(Set set) {
        // Both family halves are skipped for non-meta fields, so familyMap stays empty and
        // isFamily is never recomputed.
        if (!SyncFieldTools.isMeta(field)) {
            return;
        }

        if (CollectionUtils.isNullOrEmpty(set)) {
            familyMap.put(KEY_FAMILY_CERT, 1);
        }
        else {
            // Starts at 1, and only US certificates can lower it; once it is 0, later entries
            // cannot raise it again.
            familyMap.put(KEY_FAMILY_CERT, 1);
            for (Object e:set) {
                AbstractCertification c = (AbstractCertification)e;
                // countryCode is read directly and must be non-null; the match ignores case.
                if ("us".equalsIgnoreCase(c.countryCode.toLowerCase())) {
                    if (e instanceof VideoCertification && EMovieCertificateUS.PG_13.le(c.getCertificate())) {
                        familyMap.put(KEY_FAMILY_CERT, 0);
                    }
                    if (e instanceof TVSeriesCertification && ETVCertificateUS.TV_14.le(c.getCertificate())) {
                        familyMap.put(KEY_FAMILY_CERT, 0);
                    }
                }
            }
        }
        updateFamily();
    }

    public void updateGenreFlag(Set genreSet) {
        if (!SyncFieldTools.isMeta(field)) {
            return;
        }

        // An empty or null set stores 0 for the genre half but returns before updateFamily and the
        // animation check. isFamily and isAnimation therefore keep their stored values until a
        // later updateCertFlag recomputes isFamily.
        if (CollectionUtils.isNullOrEmpty(genreSet)) {
            familyMap.put(KEY_FAMILY_GENRE, 0);
            return;
        }

        // Genres are compared by data id, so duplicate entries collapse in the set.
        Set<Long> genreIds = Sets.newHashSet();
        genreSet.forEach(e->{
            AbstractGenre g = (AbstractGenre)e;
            genreIds.add(g.getDataId());
        });
        if (CollectionUtils.isContains(genreIds, GENRE_FAMILY) && !CollectionUtils.isContains(genreIds, GENRE_FAMILY_EXCLUDE)) {
            familyMap.put(KEY_FAMILY_GENRE, 1);
        }
        else {
            familyMap.put(KEY_FAMILY_GENRE, 0);
        }
        updateFamily();

        // isAnimation depends only on the GENRE_ANIMATION id and is separate from the family
        // halves; META_ANIMATION_FILM moves only when the column changes.
        int isAnimation = 0;
        if (CollectionUtils.isContains(genreIds, GENRE_ANIMATION)) {
            isAnimation = 1;
        }
        if (meta4Query.getIsAnimation() != isAnimation) {
            meta4Query.setIsAnimation(isAnimation);
            meta4Query.setToBeDel(0);
            if (isAnimation == 1) {
                flagWrapper.setMetaFlag(EMetaProperty.META_ANIMATION_FILM);
            }
            else {
                flagWrapper.clsMetaFlag(EMetaProperty.META_ANIMATION_FILM);
            }
        }
    }

    public void updateRegionFlag(Set set) {
        // An empty or null country set returns even before the field check, so all three region
        // columns keep their stored values instead of resetting to 0.
        if (CollectionUtils.isNullOrEmpty(set)) {
            return;
        }

        if (!SyncFieldTools.isMeta(field)) {
            return;
        }

        final int KEY_ISHOLLYWOOD = 1;
        final int KEY_ISLATIN = 2;
        final int KEY_ISASIA = 3;
        // Records which region groups any country hit; one country may mark several groups, and an
        // absent key reads as 0.
        Map<Integer, Integer> mapRegion = Maps.newHashMap();
        set.forEach(e->{
            AbstractCountry g = (AbstractCountry)e;
            if (REGION_US.contains(g.getDataId())) {
                mapRegion.put(KEY_ISHOLLYWOOD, 1);
            }
            if (REGION_LATIN.contains(g.getDataId())) {
                mapRegion.put(KEY_ISLATIN, 1);
            }
            if (REGION_ASIA.contains(g.getDataId())) {
                mapRegion.put(KEY_ISASIA, 1);
            }
        });

        // Each region column and its flag bit change only when the value differs from the row, so
        // metaFlag reflects region changes made here rather than the full region state.
        int isHollywood = mapRegion.getOrDefault(KEY_ISHOLLYWOOD, 0);
        if (meta4Query.getIsHollywood() != isHollywood) {
            if (isHollywood == 1) {
                flagWrapper.setMetaFlag(EMetaProperty.META_HOLLYWOOD_FILM);
            }
            else {
                flagWrapper.clsMetaFlag(EMetaProperty.META_HOLLYWOOD_FILM);
            }
            meta4Query.setIsHollywood(isHollywood);
            meta4Query.setToBeDel(0);
        }

        // For series, isAsia also decides whether updateSortFactor overwrites lastAirDate.
        int isAsia = mapRegion.getOrDefault(KEY_ISASIA, 0);
        if (meta4Query.getIsAsia() != isAsia) {
            if (isAsia == 1) {
                flagWrapper.setMetaFlag(EMetaProperty.META_ASIA_FILM);
            }
            else {
                flagWrapper.clsMetaFlag(EMetaProperty.META_ASIA_FILM);
            }
            meta4Query.setIsAsia(isAsia);
            meta4Query.setToBeDel(0);
        }

        int isLatin = mapRegion.getOrDefault(KEY_ISLATIN, 0);
        if (meta4Query.getIsLatin() != isLatin) {
            if (isLatin == 1) {
                flagWrapper.setMetaFlag(EMetaProperty.META_LATIN_FILM);
            }
            else {
                flagWrapper.clsMetaFlag(EMetaProperty.META_LATIN_FILM);
            }
            meta4Query.setIsLatin(isLatin);
            meta4Query.setToBeDel(0);
        }
    }

    /**
     * An empty or null set returns before getImageFlag2, so modify flags alone never reach
     * hasArtwork through this method.
     */
    public void updateArtworkFlag(Set set, MetaModifyFlagWrapper modifyFlagWrapper) {
        if (CollectionUtils.isNullOrEmpty(set)) {
            return;
        }
        // The stored mask is replaced, not merged, so bits absent from both this set and the
        // modify flags are dropped.
        int hasArtwork = getImageFlag2(set, modifyFlagWrapper);
        if (meta4Query.getHasArtwork() != hasArtwork) {
            meta4Query.setHasArtwork(hasArtwork);
            meta4Query.setToBeDel(0);
        }
    }

    /**
     * Combines two sources into the mask: the plain, _ES and _PT poster and backdrop modify flags,
     * and master artwork in en, es or pt. Each hit also sets the same bit in flagWrapper. E.g. a
     * backdrop modify flag plus a master Spanish poster yields BACKDROP | POSTTER_ES.
     */
    public int getImageFlag2(Set set, MetaModifyFlagWrapper modifyFlagWrapper) {
        int hasArtwork = 0;
        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODFIY_POSTTER)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER);
            hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER.getValue();
        }

        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODIFY_BACKDROP)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP);
            hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP.getValue();
        }

        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODFIY_POSTTER_ES)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER_ES);
            hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER_ES.getValue();
        }

        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODIFY_BACKDROP_ES)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP_ES);
            hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP_ES.getValue();
        }

        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODFIY_POSTTER_PT)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER_PT);
            hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER_PT.getValue();
        }

        if (modifyFlagWrapper.isFlagSet(EMetaModifyProperty.META_MODIFY_BACKDROP_PT)) {
            flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP_PT);
            hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP_PT.getValue();
        }

        // Entries that are not master, that have another artwork type or that use another language
        // add nothing; the language must be non-null and is matched ignoring case.
        if (!CollectionUtils.isNullOrEmpty(set)) {
            for (Object e:set) {
                AbstractArtwork v = (AbstractArtwork)e;
                if (v.getMaster() == 1 && EArtworkType.POSTER == v.getArtworkType()) {
                    if (v.getLanguage().equalsIgnoreCase("en")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER);
                        hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER.getValue();
                    }
                    else if (v.getLanguage().equalsIgnoreCase("es")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER_ES);
                        hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER_ES.getValue();
                    }
                    else if (v.getLanguage().equalsIgnoreCase("pt")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER_PT);
                        hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER_PT.getValue();
                    }
                }

                if (v.getMaster() == 1 && EArtworkType.BACKDROP == v.getArtworkType()) {
                    if (v.getLanguage().equalsIgnoreCase("en")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP);
                        hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP.getValue();
                    }
                    else if (v.getLanguage().equalsIgnoreCase("es")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP_ES);
                        hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP_ES.getValue();
                    }
                    else if (v.getLanguage().equalsIgnoreCase("pt")) {
                        flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP_PT);
                        hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP_PT.getValue();
                    }
                }
            }
        }
        return hasArtwork;
    }

    /**
     * Counts only master entries with a non-empty URL and ignores language and modify flags, so
     * only the poster and backdrop bits can be set; the set must be non-null because it is
     * iterated directly.
     */
    public int getImageFlag(Set set) {
        int hasArtwork = 0;
        for (Object e:set) {
            AbstractArtwork v = (AbstractArtwork)e;
            if (v.getMaster() == 1 && !Strings.isNullOrEmpty(v.getUrl())) {
                if (EArtworkType.POSTER == v.getArtworkType()) {
                    flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_POSTTER);
                    hasArtwork |= EMetaProperty.META_ARTWORK_POSTTER.getValue();
                }
                if (EArtworkType.BACKDROP == v.getArtworkType()) {
                    flagWrapper.setMetaFlag(EMetaProperty.META_ARTWORK_BACKDROP);
                    hasArtwork |= EMetaProperty.META_ARTWORK_BACKDROP.getValue();
                }
            }
        }
        return hasArtwork;
    }

}
