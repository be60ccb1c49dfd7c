/*
 * Lists whether a tag's content is a field or something else.
 */
package com.jalvonor.vod.api.model.tag;

/**
 * 标签内容类型
 */
public enum ETagContentType {
    FIELD,
    OTHER
}
