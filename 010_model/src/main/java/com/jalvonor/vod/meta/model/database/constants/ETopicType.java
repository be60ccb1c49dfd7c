/*
 * Gives each topic an int id and maps stored ids back to constants. Topic films take 2 to 116,
 * between the markers TOPIC_FILM_BEGIN (1) and TOPIC_FILM_END (190). Recommendations take 191 and
 * 192, below TOPIC_FILM_END_PP (9999), and the series range is marked only by 200 and 4999.
 * valueOf(int) scans the constants in declaration order and returns the first whose value matches,
 * falling back to UNKNOWN. getValue returns the same public value field.
 */
package com.jalvonor.vod.meta.model.database.constants;

public enum ETopicType {
    /**
     * Value 0 and also the fallback of valueOf(int): any id that no constant holds, such as 117,
     * resolves here.
     */
    UNKNOWN(0),

    /**
     * Shares value 1 with TOPIC_FILM_BEGIN; because it is declared first, valueOf(1) returns
     * ASIA_FILM and never TOPIC_FILM_BEGIN.
     */
    ASIA_FILM(1),

    /****************** 电影专题begin ******************/
    TOPIC_FILM_BEGIN(1),

    /**
     * Topic ids run without gaps, one per line, from 2 here to 116 at
     * TOP_15_OF_BOX_OFFICE_IN_BOLLYWOOD. A new topic needs an id not yet used, or valueOf returns
     * whichever duplicate comes first.
     */
    TOP_ALIEN_INVASION_FILMS(2),                            //外星人入侵电影排行榜
    TOP_150_SUPER_HERO_FILMS(3),                            //超级英雄电影排行榜
    TOP_100_CHRISTMAS_MOVIES(4),                            //百佳圣诞节电影
    POPULAR_ANIME_FILMS(5),                                 //最流行的动漫电影
    POPULAR_AVANT_GARDE_FILMS(6),                           //最流行的前卫电影
    POPULAR_B_MOVIE_FILMS(7),                               //最流行的B级电影
    POPULAR_BIKER_FILMS(8),                                 //最流行的摩托车题材电影
    POPULAR_BREAKING_THE_FOURTH_WALL_FILMS(9),              //最流行的突破电影第四墙
    POPULAR_BUSINESS_FILMS(10),                             //最流行的商业电影
    POPULAR_CAPER_FILMS(11),                                //最流行的盗窃电影
    POPULAR_CAR_CHASE_FILMS(12),                            //最流行的汽车追逐电影
    POPULAR_CHICK_FLICK_FILMS(13),                          //最流行的女性电影
    POPULAR_COMING_OF_AGE_FILMS(14),                        //最受欢迎的成长电影
    POPULAR_COMPETITIONFILMS(15),                           //最流行的竞赛片
    POPULAR_CULT_FILMS(16),                                 //最流行的邪典电影
    POPULAR_CYBERPUNK_FILMS(17),                            //最流行的网络朋克电影
    POPULAR_DYSTOPIA_FILMS(18),                             //最流行的电影消极乌托邦
    POPULAR_EPICFILMS(19),                                  //最受欢迎的史诗电影
    POPULAR_ESPIONAGE_FILMS(20),                            //最流行的谍报电影
    POPULAR_EXPERIMENTAL_FILM_FILMS(21),                    //最受欢迎的实验电影
    POPULAR_FARCE_FILMS(22),                                //最流行的闹剧电影
    POPULAR_FAIRY_TALE_FILMS(23),                           //最流行的童话电影
    POPULAR_FEMME_FATALE_FILMS(24),                         //最流行的蛇蝎美人电影
    POPULAR_FUTURISTIC_FILMS(25),                           //最流行的未来派电影
    POPULAR_GAYLESBIAN_FILMS(26),                           //最流行的同性恋电影
    POPULAR_HEIST_FILMS(27),                                //最受欢迎的抢劫电影
    POPULAR_HIGH_SCHOOL_FILMS(28),                          //最流行的高中电影
    POPULAR_KIDNAPPING_FILMS(29),                           //最流行的绑架电影
    POPULAR_KUNG_FU_FILMS(30),                              //最流行的功夫片
    POPULAR_MOCKUMENTARY_FILMS(31),                         //最流行的电影仿真纪录片
    POPULAR_MONSTER_FILMS(32),                              //最流行的怪兽电影
    POPULAR_NEO_NOIR_FILMS(33),                             //最流行的新黑色电影
    POPULAR_PARENTHOOD_FILMS(34),                           //最受欢迎的亲子电影
    POPULAR_PARODY_FILMS(35),                               //最受欢迎的恶搞电影
    POPULAR_POST_APOCALYPSE_FILMS(36),                      //最受欢迎的启示录，启示录后电影
    POPULAR_REMAKE_FILMS(37),                               //最受欢迎的翻拍电影
    POPULAR_ROAD_MOVIE_FILMS(38),                           //最流行的巡回电影
    TOP_100_ROBOT_MOVIES(39),                               //机器人电影排行榜
    POPULAR_SATIRE_FILMS(40),                               //最受欢迎的讽刺电影
    POPULAR_SERIAL_KILLER_FILMS(41),                        //最流行的连环杀手电影
    POPULAR_SHAKESPEARE_FILMS(42),                          //最受欢迎的莎士比亚改编电影
    POPULAR_SLASHER_FILMS(43),                              //最流行的凶手电影
    POPULAR_SPIRITUALITY_FILMS(44),                         //最受欢迎的精神电影
    POPULAR_SPOOF_FILMS(45),                                //最流行的恶搞电影
    POPULAR_STEAMPUNK_FILMS(46),                            //最流行的蒸汽朋克电影
    POPULAR_SUPERHERO_FILMS(47),                            //最受欢迎的超级英雄电影
    POPULAR_SUPERNATURAL_FILMS(48),                         //最流行的超自然电影
    POPULAR_TECH_NOIR_FILMS(49),                            //最流行的科技黑色电影
    POPULAR_TIME_TRAVEL_FILMS(50),                          //最流行的时光旅行电影
    POPULAR_VAMPIRE_FILMS(51),                              //最流行的吸血鬼电影
    POPULAR_VIRTUAL_REALITY_FILMS(52),                      //最流行的虚拟现实电影
    POPULAR_WILHELM_SCREAM_FILMS(53),                       //最流行的威廉尖叫电影
    POPULAR_ZOMBIE_FILMS(54),                               //最流行的丧尸电影
    POPULAR_ACTION_FILMS(55),                               //最受欢迎的动作电影
    POPULAR_ANIMATION_FILMS(56),                            //最受欢迎的动画片
    POPULAR_COMEDY_FILMS(57),                               //最受欢迎的喜剧电影
    POPULAR_DOCUMENTARY_FILMS(58),                          //最受欢迎的纪录片
    POPULAR_FILM_NOIR_FILMS(59),                            //最受欢迎的黑色电影
    POPULAR_HORROR_FILMS(60),                               //最受欢迎的恐怖电影
    POPULAR_MUSICAL_FILMS(61),                              //最受欢迎的音乐电影
    POPULAR_ROMANCE_FILMS(62),                              //最受欢迎的罗曼电影
    POPULAR_SPORT_FILMS(63),                                //最受欢迎的体育电影
    POPULAR_WAR_FILMS(64),                                  //最受欢迎的战争电影
    POPULAR_ADVENTURE_FILMS(65),                            //最受欢迎的冒险电影
    POPULAR_BIOGRAPHY_FILMS(66),                            //最受欢迎的传记电影
    POPULAR_CRIME_FILMS(67),                                //最受欢迎的犯罪电影
    POPULAR_DRAMA_FILMS(68),                                //最受欢迎的戏剧电影
    POPULAR_FANTASY_FILMS(69),                              //最受欢迎的幻想电影
    POPULAR_HISTORY_FILMS(70),                              //最受欢迎的历史电影
    /**
     * Id 71, separate from POPULAR_MUSICAL_FILMS at 61, so the two resolve to different constants.
     */
    POPULAR_MUSIC_FILMS(71),                                //最受欢迎的音乐电影
    POPULAR_MYSTERY_FILMS(72),                              //最受欢迎的悬疑电影
    POPULAR_SCI_FI_FILMS(73),                               //最受欢迎的科幻电影
    POPULAR_THRILLER_FILMS(74),                             //最受欢迎的惊悚电影
    POPULAR_WESTERN_FILMS(75),                              //最受欢迎的西部电影
    POPULAR_MUSIC_DRAMA_FILMS(76),                          //最受欢迎的音乐剧情电影
    POPULAR_HISTORY_DOCUMENTARY_DOCUMENTARIES(77),          //最受欢迎的历史 – 纪录片
    POPULAR_CRIME_THRILLER_FILMS(78),                       //最受欢迎的犯罪惊悚电影
    POPULAR_CRIME_BIOGRAPHY_FILMS(79),                      //最受欢迎的犯罪传记电影
    POPULAR_ADVENTURE_FANTASY_FILMS(80),                    //最受欢迎的冒险梦幻电影
    POPULAR_ROMANCE_FANTASY_FILMS(81),                      //最受欢迎的言情奇幻电影
    POPULAR_HISTORY_WAR_FILMS(82),                          //最受欢迎的历史战争电影
    POPULAR_HORROR_THRILLER_FILMS(83),                      //最受欢迎的恐怖惊悚电影
    POPULAR_DOCUMENTARY_WAR_DOCUMENTARIES(84),              //最受欢迎的纪录片 – 战争题材
    POPULAR_SPORT_BIOGRAPHY_FILMS(85),                      //最受欢迎的体育传记电影
    TOP_100_BEST_MIND_TWISTING_MOVIES(86),                  //最佳100部烧脑电影
    TOP_20_MEXICAN_CULTURE_MOVIES(87),                      //20佳墨西哥文化电影
    TOP_30_MUST_SEE_CLEVER_MOVIES(88),                      //30佳必看聪明电影
    TOP_APOCALYPTIC_MOVIES(89),                             //世界末日电影排行榜
    BEST_INSPIRATIONAL_MOVIES(90),                          //最佳励志电影
    BEST_SUSPENSE_THRILLER_MOVIES(91),                      //最佳悬念惊悚电影
    CHEESY_CAMPY_FUN(92),                                   //老土插科打诨乐趣
    FATHER_DAY(93),                                         //父亲节
    FILMS_BASED_IN_ONE_ROOM(94),                            //基于一个房间的电影
    INSPIRATIONAL_TRUE_STORY_MOVIES(95),                    //鼓舞人心的真实故事电影
    PHILOSOPHICALLY_AND_AESTHETICALLY_INSPIRING(96),        //哲学和美学鼓舞人心
    TOP_20_MOTHERS_MOVIES(97),                              //20部佳母亲电影
    THE_SINGLE_PEOPLE_DAY(98),                              //光棍节
    /**
     * Id 99, separate from TOP_100_CHRISTMAS_MOVIES at 4, so the two lists resolve to different
     * constants.
     */
    TOP_100_CHRISTMAS_MOVIES_POPULAR(99),                   //百佳圣诞节电影（受欢迎程度）
    TOP_50_CONTROVERSIAL_FILMS(100),                        //50部有争议电影
    TOP_BOLLYWOOD_MOVIES(101),                              //印度佳片排行榜
    TRUE_STORYS_WITH_GREAT_MEANINGS(102),                   //伟大意义的真实故事
    TRULY_FEEL_GOOD_MOVIES(103),                            //真正的感觉良好的电影
    TOP_100_OF_BOX_OFFICE_IN_THE_WORLD(104),                //世界前一百票房排行榜
    TOP_30_OF_BOX_OFFICE_IN_2015(105),                      //2015华语电影前30票房排行榜
    TOP_20_OF_BOX_OFFICE_IN_2014(106),                      //2014华语电影20佳票房排行榜
    TOP_20_OF_BOX_OFFICE_IN_2013(107),                      //2013华语电影前20票房排行榜
    TOP_20_OF_BOX_OFFICE_IN_2012(108),                      //2012华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2011(109),                      //2011华语电影20佳票房排行榜
    TOP_20_OF_BOX_OFFICE_IN_2010(110),                      //2010华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2009(111),                      //2009华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2008(112),                      //2008华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2007(113),                      //2007华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2006(114),                      //2006华语电影票房排行榜前20
    TOP_20_OF_BOX_OFFICE_IN_2005(115),                      //2005华语电影票房排行榜前20
    /**
     * Last topic id; 117 to 189 are unassigned, so valueOf returns UNKNOWN for them.
     */
    TOP_15_OF_BOX_OFFICE_IN_BOLLYWOOD(116),                 //印度宝莱坞电影票房排行
    /**
     * Upper marker of the topic range, holding 190. With TOPIC_FILM_BEGIN at 1, the open interval
     * covers 2 to 189, of which only 2 to 116 are used.
     */
    TOPIC_FILM_END(190),
    /****************** 电影专题end ******************/
    /****************** 电影推荐begin ******************/
    FILM_3D(191),           //3D电影
	/**
	 * Recommendation ids 191 and 192 follow directly after TOPIC_FILM_END.
	 */
	FILM_RECOMMEND(192),    //推荐电影
    /**
     * Marker 9999 that closes the recommendation block; END derives its value from it.
     */
    TOPIC_FILM_END_PP(9999),
    /****************** 电影推荐end ******************/

    /****************** 电视剧begin ******************/
    SERIES_MOVIE_BEGIN(200),
    /**
     * Only the two markers 200 and 4999 are declared in this block. valueOf(200) and valueOf(4999)
     * return them, while any id from 201 to 4998 returns UNKNOWN.
     */
    SERIES_MOVIE_END(4999),
    /****************** 电视剧end ******************/
    END(TOPIC_FILM_END_PP.value + 1),
    /**
     * END, just above, is built as TOPIC_FILM_END_PP.value + 1 = 10000. The reference reads 9999
     * because TOPIC_FILM_END_PP is declared, and so constructed, earlier.
     */
    ;

    /**
     * Public and assigned by the constructor, so the initializer 0 is always replaced; getValue
     * returns this same field.
     */
    public int value = 0;

    /**
     * Stores the id unchanged and does not check that ids are unique, which is why ASIA_FILM and
     * TOPIC_FILM_BEGIN can both hold 1.
     */
    private ETopicType(int value) {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String) with a lookup by id. values() returns a fresh copy
     * of the constants array on each call, and the loop walks it in declaration order. The cost
     * therefore grows with the number of constants, and duplicates resolve to the earlier one.
     * Example: valueOf(191) returns FILM_3D, valueOf(10000) returns END, and valueOf(-1) returns
     * UNKNOWN.
     */
    public static ETopicType valueOf(int v) {
        for (ETopicType e : ETopicType.values()) {
            // Plain int equality; the first match ends the search.
            if (v == e.value) {
                return e;
            }
        }

        // Reached when no constant holds v, so callers get UNKNOWN rather than null.
        return UNKNOWN;
    }

    /**
     * Same as reading the public value field.
     */
    public int getValue() {
        return value;
    }
}
