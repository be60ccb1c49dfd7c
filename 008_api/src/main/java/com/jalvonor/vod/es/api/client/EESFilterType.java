package com.jalvonor.vod.es.api.client;

/**
 * How a search filter joins the bool query.
 */
public enum EESFilterType {
    MUST,
    MUST_NOT,
    SHOULD
}
