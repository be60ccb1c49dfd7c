/*
 * Places topic playlists in a numeric id band that starts at TOPIC_PLAYLIST_ID_MIN, where each
 * topic's id is that base plus its ETopicType value. The is* checks never store ids; each one
 * rebuilds its expected id or bounds through getTopicId at call time and compares the given
 * playlist id against it. Changing the base or an enum value therefore shifts every check
 * together. The class holds no state. getTopicType stands apart from the id helpers: it compares a
 * list name, ignoring case, against a fixed list of titles.
 */
package com.jalvonor.vod.meta.model.database.tools.playlist;

import com.google.common.base.Strings;
import com.jalvonor.vod.meta.model.database.constants.ETopicType;

/**
 * The static helpers need no instance, but getTopicType is an instance method, so callers must
 * construct a TopicTools to reach it. The deprecation covers the whole class, including that
 * method.
 */
@Deprecated
public class TopicTools {
    /**
     * Base of the topic band. getTopicId adds a type value to it, so a type value of 0 maps to
     * exactly 3000000.
     */
    public static final int TOPIC_PLAYLIST_ID_MIN = 3000000;
    /**
     * Upper bound of the band, equal to getTopicId(ETopicType.END.value). isTopicList treats it as
     * inclusive, so the END id itself counts as a topic list, while END's value plus one does not.
     */
    public static final int TOPIC_PLAYLIST_ID_MAX = TOPIC_PLAYLIST_ID_MIN + ETopicType.END.value;

    /**
     * Adds the type value to the base in int arithmetic and widens the sum to long; for example, 7
     * gives 3000007. A negative value yields an id below the base, which isTopicList rejects.
     */
    public static long getTopicId(int topicType) {
        return TOPIC_PLAYLIST_ID_MIN + topicType;
    }

    /**
     * True only when pid equals the ASIA_FILM id, that is, TOPIC_PLAYLIST_ID_MIN plus ASIA_FILM's
     * value. No range is involved, so neighbouring ids return false.
     */
    public static boolean isAsiaFilm(long pid) {
        if (pid == getTopicId(ETopicType.ASIA_FILM.value))
            return true;
        return false;
    }

    /**
     * Same exact-match rule as isAsiaFilm, applied to the FILM_3D id.
     */
    public static boolean is3DFilm(long pid) {
        if (pid == getTopicId(ETopicType.FILM_3D.value))
            return true;
        return false;
    }

    /**
     * Same exact-match rule, applied to the FILM_RECOMMEND id. The id is recomputed on each call
     * rather than cached.
     */
    public static boolean isRecommendFilm(long pid) {
        if (pid == getTopicId(ETopicType.FILM_RECOMMEND.value))
            return true;
        return false;
    }

    /**
     * Inclusive range from TOPIC_PLAYLIST_ID_MIN, the base getTopicId adds, through
     * TOPIC_PLAYLIST_ID_MAX.
     */
    public static boolean isTopicList(long pid) {
        // Both ends count: with the base of 3000000, a pid of 2999999 gives false and 3000000
        // gives true. Any pid above the END-derived maximum gives false.
        if (pid >= TOPIC_PLAYLIST_ID_MIN && pid <= TOPIC_PLAYLIST_ID_MAX)
            return true;
        return false;
    }

    /**
     * Inclusive sub-range between the SERIES_MOVIE_BEGIN and SERIES_MOVIE_END ids, both built
     * through getTopicId. For example, values 10 and 20 accept 3000010 through 3000020. If BEGIN's
     * value exceeded END's, no pid could meet both bounds and every call would return false.
     */
    public static boolean isSeriesMovie(long pid) {
        if (pid >= getTopicId(ETopicType.SERIES_MOVIE_BEGIN.value)
                && pid <= getTopicId(ETopicType.SERIES_MOVIE_END.value))
            return true;
        return false;
    }

    // Every known list name currently maps to UNKNOWN.
    public ETopicType getTopicType(String listName) {
        // Null and empty names both return UNKNOWN before any comparison. This guard keeps
        // equalsIgnoreCase from being called on a null listName.
        if (Strings.isNullOrEmpty(listName))
            return ETopicType.UNKNOWN;
        // Each literal is padded with trailing spaces and trimmed before comparing, so the padding
        // never has to match. The input itself is not trimmed, so a name sent with trailing spaces
        // matches none of the titles and falls through to the final return. Case is ignored, but
        // punctuation, inner spacing and digit-grouping commas such as 10,000 must match exactly.
        if (listName.equalsIgnoreCase("Most Popular HistoryHistory-War Feature Films With At Least 10,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        // The escaped quotes are part of the title, so the incoming name must contain the double
        // quotes around the keyword to match this entry and the similar entries below.
        if (listName.equalsIgnoreCase("Most Popular \"Kidnapping\" Feature Films With At Least 3,000 Votes               ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Car Chase\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Vampire\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Horror-Thriller Feature Films With At Least 10,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Fantasy Feature Films                                                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Avant Garde\" Feature Films With At Least 3,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Monster\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Remake\" Feature Films With At Least 3,000 Votes                   ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Supernatural\" Feature Films With At Least 3,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Satire\" Feature Films With At Least 3,000 Votes                   ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Epic\" Feature Films With At Least 3,000 Votes                     ".trim()))
            return ETopicType.UNKNOWN;
        // Comparison is whole-string, so a name that contains this title inside a longer string
        // does not match.
        if (listName.equalsIgnoreCase("Most Popular \"Breaking The Fourth Wall\" Feature Films With At Least 3,000 Votes ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Experimental Film\" Feature Films With At Least 3,000 Votes        ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Animation Feature Films                                              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Fairy Tale\" Feature Films With At Least 3,000 Votes               ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Femme Fatale\" Feature Films With At Least 3,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Serial Killer\" Feature Films With At Least 3,000 Votes            ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Dystopia\" Feature Films With At Least 3,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Robot\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Cyberpunk\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Farce\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Film-Noir Feature Films                                              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Lesbian\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Music-Drama Feature Films With At Least 10,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Crime-Thriller Feature Films With At Least 10,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Business\" Feature Films With At Least 3,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Romance-Fantasy Feature Films With At Least 5,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Zombie\" Feature Films With At Least 3,000 Votes                   ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Espionage\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Competition\" Feature Films With At Least 3,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Adventure-Fantasy Feature Films With At Least 10,000 Votes           ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Coming Of Age\" Feature Films With At Least 3,000 Votes            ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Cult\" Feature Films With At Least 3,000 Votes                     ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Road Movie\" Feature Films With At Least 3,000 Votes               ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular History-Documentary Documentaries With At Least 1,000 Votes          ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Documentary-War Documentaries With At Least 1,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"High School\" Feature Films With At Least 3,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Post Apocalypse\" Feature Films With At Least 3,000 Votes          ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Parenthood\" Feature Films With At Least 3,000 Votes               ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Heist\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Action Feature Films                                                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Time Travel\" Feature Films With At Least 3,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        // This broad title is tested after more specific ones. Each branch fires only on its own
        // exact match, so the order of these checks does not change which branch is taken.
        if (listName.equalsIgnoreCase("Most Popular Feature Films                                                        ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("The Top 100 Christmas movies of all-time                                          ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Comedy Feature Films                                                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Superhero\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Caper\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"B Movie\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Spoof\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Spirituality\" Feature Films With At Least 3,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Gay\" Feature Films With At Least 3,000 Votes                      ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Parody\" Feature Films With At Least 3,000 Votes                   ".trim()))
            return ETopicType.UNKNOWN;
        // Short titles like this one are trimmed the same way, so only the words before the
        // padding take part in the match.
        if (listName.equalsIgnoreCase("Alien Invasion                                                                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Steampunk\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Kung Fu\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Wilhelm Scream\" Feature Films With At Least 2,000 Votes           ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Biker\" Feature Films With At Least 3,000 Votes                    ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Futuristic\" Feature Films With At Least 3,000 Votes               ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Neo Noir\" Feature Films With At Least 3,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Slasher\" Feature Films With At Least 3,000 Votes                  ".trim()))
            return ETopicType.UNKNOWN;
        // The colons, commas and trailing dots belong to the literal and must also appear in the
        // input.
        if (listName.equalsIgnoreCase("150 Super Hero Films: Batman, Spider-Man, Superman, Avengers...                   ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Anime\" Animation Titles With At Least 1,000 Votes                 ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Crime-Biography Feature Films With At Least 5,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Mockumentary\" Feature Films With At Least 3,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular Sport-Biography Feature Films With At Least 10,000 Votes             ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Virtual Reality\" Feature Films With At Least 3,000 Votes          ".trim()))
            return ETopicType.UNKNOWN;
        if (listName.equalsIgnoreCase("Most Popular \"Tech Noir\" Feature Films With At Least 3,000 Votes                ".trim()))
            return ETopicType.UNKNOWN;
        // Last title checked. A name matching none of the entries above reaches the final return.
        if (listName.equalsIgnoreCase("Most Popular \"Chick Flick\" Feature Films With At Least 3,000 Votes              ".trim()))
            return ETopicType.UNKNOWN;

        // Fallback for names that match no title. Non-empty unmatched input reaches only this
        // return.
        return ETopicType.UNKNOWN;
    }
}
