/*
 * Lists eighteen sync task kinds; Unknown is tenth, so the ordinals of the eight constants after
 * it depend on its position.
 */
package com.jalvonor.vod.meta.model.database.ddo.sync;

public enum ESyncTaskType {
    Media,
    Celeb,
    Company,
    Award,
    List,
    Special,
    CelebList,
    Tag,
    Relevancy,
    Unknown,
    UserView,
    UserViewPP,
    MoreLikeThis,
    Subtitle,
    RecommandValue,
    MediaPopularitySeq,
    MediaSeq,
    CelebRank;
}
