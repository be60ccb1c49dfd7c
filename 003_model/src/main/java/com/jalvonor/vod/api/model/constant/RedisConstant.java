/*
 * Names, as plain strings, for data sets kept in Redis: user cloud accounts, the media index and
 * type, season-to-cloud and season-to-episode links, cloud account refresh data, topic film list
 * ids, region data and series groupings.
 */
package com.jalvonor.vod.api.model.constant;

/**
 * Each value is its field name in camel case, e.g. MEDIAINDEX holds "MediaIndex".
 */
public class RedisConstant {

    /**
     * 用户云账号列表key
     */
    public static final String USERCLOUDS = "UserClouds";

    /**
     * 影片及剧集列表索引
     */
    public static final String MEDIAINDEX = "MediaIndex";

    /**
     * 影片及剧集列表类型
     */
    public static final String MEDIATYPE = "MediaType";

    /**
     * 剧集季与云账号的关联
     */
    public static final String SEASONCLOUDS = "SeasonClouds";

    /**
     * 有效的剧集季与对应解析地址
     */
    public static final String SEASONEPISODES = "SeasonEpisodes";

    /**
     * 有效的剧集季与对应解析地址数量
     */
    public static final String SEASONEPISODESTOTALCOUNT = "SeasonEpisodesTotalCount";

    /**
     * 云账号中云名与sid与末次刷新时间的map
     */
    public static final String CLOUDACCTS = "CloudAccts";

    /**
     * 电影专题ID
     * 存储放redis中＋_id
     */
    public static final String TOPICFILMLISTID = "TopicFilmListId";

    /**
     * 地区相关数据
     */
    public static final String REGIONDATA = "RegionData";

    /**
     * <p>剧集系列 为一个集合,相当于多个season(季)的谓词,的集合形式</p>
     */
    public static final String SERIES4SEASONS = "Series4Seasons";

}
