/*
 * Default values for playlist sync: the product and user ids used when syncing, a default tag
 * sequence, and the original ids and names of the stars, on-the-air and second-audio lists.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

public class PlaylistConstants {
    public static final Long DEFAULT_SYNC_PRODUCT_ID = 0L;
    public static final Integer SYNC_USER_ID = 0;
    public static final Integer DEFAULT_TAG_SEQ = 10;

    /**
     * The star, on-the-air and second-audio original ids all hold the same string.
     */
    public static final String DEFAULT_STAR_ORIGINAL_ID = "10000000";
    public static final String DEFAULT_STAR_PLAYLIST_NAME = "Stars";

    public static final String DEFAULT_TV_ON_THE_AIR_ORIGINAL_ID = "10000000";
    public static final String DEFAULT_TV_ON_THE_AIR_NAME = "TVOnTheAir";
    public static final String DEFAULT_TV_ON_THE_AIR_LINKED_NAME = "TVOnTheAirLinked";

    public static final String DEFAULT_SECOND_AUDIO_ORIGINAL_ID = "10000000";
    public static final String DEFAULT_SECOND_AUDIO_NAME = "SecondAudio";

}
