package com.jalvonor.vod.meta.cache.constant;

/**
 * Field names for the version and the deleted flag of a root node.
 */
public interface MetaCacheConstants {
    /** root node(all id or all genres) version field. */
    String ROOT_NODE_VERSION = "rootNodeVersion";

    /** root node(all id or all genres) is deleted. */
    String ROOT_NODE_DELETE = "rootNodeDelete";
}
