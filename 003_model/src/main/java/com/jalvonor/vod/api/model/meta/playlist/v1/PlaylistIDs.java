/*
 * Holds fixed numeric playlist ids for movie, series, documentary, TV, award and audio playlists,
 * so callers refer to one shared set of values by name; the class has no state or behaviour.
 */
package com.jalvonor.vod.api.model.meta.playlist.v1;

public class PlaylistIDs {
	/**
	 * This is a long and negative, unlike the int ids below, so it cannot equal any id listed in
	 * this class.
	 */
	public static final long PLAYLIST_ID_DEFAULT_TAG = -999L;
	
	public static final int PID_MOVIE_STARS        = 105;
	public static final int PID_MOVIE_DIRECTOR     = 113;
    public static final int PID_MOVIE_INTHEATER    = 5;
    public static final int PID_MOVIE_INTHEATER_20161115    = 503;
    public static final int PID_MOVIE_AWARD        = 104;
    public static final int PID_MOVIE_3D           = 106;
    public static final int PID_MOVIE_RECOMMAND    = 112;
    public static final int PID_MOVIE_TOPIC        = 110;
    
    public static final int PID_SERIES_MOVIE        = 115;
    
	public static final int PID_DOCUMENTARY        = 521; //纪录片
	
	public static final int PID_TV_AWARD = 154;
	public static final int PID_TV_ON_THE_AIR      = 10;
	public static final int PID_TV_ON_THE_AIR_APPV13= 506;
    public static final int PID_TV_AIRING_TODAY    = 11;

    /**
     * The award ids run consecutively from 511 to 518, one id per award.
     */
    public static final int PID_AWARD_OSCAR = 511;//奥斯卡
    public static final int PID_AWARD_GOLDENGLOBE = 512;//金球奖  美国
    public static final int PID_AWARD_GOLDENLION = 513;//金狮奖，威尼斯电影节
    public static final int PID_AWARD_GOLDENBERLINBEAR = 514;//金熊奖，柏林国际电影节
    public static final int PID_AWARD_PALMEDOR = 515;//金棕榈奖，戛纳电影节
    public static final int PID_AWARD_BAFTA = 516;//bafta奖，英国奖
    public static final int PID_AWARD_TEENCHOICEAWARD = 517;//青少年选择奖
    public static final int PID_AWARD_PRIMETIMEEMMY = 518;//艾美奖 美国 黄金时间的艾美奖

    /**
     * This is set well apart from every other id here.
     */
    public static final int PID_SECOND_AUDIO  =  10000;//副音频

}
