/*
 * Lists the three tag kinds TAG_IMG, TAG_TXT and TAG_CMD.
 */
package com.jalvonor.vod.api.model.tag;

/**
 * 标签类型
 */
public enum ETagType {
    TAG_IMG,
    TAG_TXT,
    TAG_CMD
}
