package com.jalvonor.vod.meta.model.database.tools.media;

import com.jalvonor.vod.meta.model.database.constants.EMetaProperty;
import com.jalvonor.vod.meta.model.database.ddo.media.Meta4Query;

public class SortScoreTools {
    public static final int SORT_FACTOR_NO_IMAGE = -44444444;
    public static final int SORT_FACTOR_NO_RATING = -55555555;
    public static final int SORT_FACTOR_MIN = -99999999;

    /**
     * Starts from the release date when positive, else 0. A missing poster bit and a non-positive
     * rating each add their negative factor, so a dateless item with both gives SORT_FACTOR_MIN.
     */
    public static int getSortScore(Meta4Query m4q) {
        int score = 0;
        if (m4q.getReleaseDate() > 0)
            score = m4q.getReleaseDate();
        if((m4q.getHasArtwork() & EMetaProperty.META_ARTWORK_POSTTER.getValue()) == 0) {
            score += SORT_FACTOR_NO_IMAGE;
        }
        if(m4q.getRating() <= 0) {
            score += SORT_FACTOR_NO_RATING;
        }
        return score;

    }
}
