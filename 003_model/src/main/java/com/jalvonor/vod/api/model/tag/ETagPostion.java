/*
 * Lists the nine tag positions, TL through BR, as named constants.
 */
package com.jalvonor.vod.api.model.tag;

/**
 * 标签位置
 */
public enum ETagPostion {
    TL,
    TM,
    TR,
    ML,
    MM,
    MR,
    BL,
    BM,
    BR
}
