/*
 * Holds the string prefixes for cache keys, one public static field each.
 */
package com.jalvonor.vod.meta.cache.util;

public class RedisPrefix {

    /**
     * Fields are static but not final, so an assignment anywhere changes the prefix seen by every
     * later reader.
     */
    public static String MediaDetail = "md:";
    /**
     * Most values end with a colon separating the prefix from what follows it.
     */
    public static String MediaDetailSummary = "md-summary:";
    public static String MediaDetailMetaIdId = "md-metaid-id:";
    public static String MediaDetailPpIdId = "md-ppid-id:";
    public static String MediaImage = "mi:";
    public static String MediaAward = "ma:";
    public static String Person = "p:";
    public static String PersonMetaIdId = "p-metaid-id:";
    public static String MediaSimilar = "ms:";
    public static String MediaSimilarNew = "msn:";
    public static String MediaTrailer = "mt:";
    public static String MediaSynopsis = "msy:";
    public static String CloudAcct = "ca:";
    public static String CloudAcctAcctSiteCid = "ca-acctsite-cid:";
    public static String MediaCloud = "mc:";
    public static String MediaCloudCidId = "mc-cid-id:";
    public static String UserCloudAccountCid = "uc-account-cid:";
    public static String MediaUserReview="mur:";
    public static String MediaParentsGuide="mpg:";
    public static String CloudGenre ="cg:";

    /**
     * Does not begin with "md:", so its keys never match the pattern md:*.
     */
    public static String MediaDetailLackCloud = "md-lack-cloud:";
    public static String SubtitleConfig = "scfg:";

    public static String YmlTopContent = "ymlt:";
    /**
     * Unlike the other values it has no trailing colon.
     */
    public static String YmlDateVersion = "ymldv";
}
