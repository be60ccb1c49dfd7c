package com.jalvonor.vod.meta.cache.util;

import com.jalvonor.vod.meta.cache.constant.MetaCacheConstants;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;

/**
 * Builds playlist Redis keys. With no root node version in the current MetaCacheContext a key is
 * in the old format (the plain key, read and written with the plain template). With a version the
 * key belongs to that version of the root's tree: the plain key followed by
 * ":{rootNodeId}:{version}", read and written with the protobuf template.
 */
public class MetaCacheUtil {

    public static boolean isOldPLKey() {
        return rootNodeVersion() == null;
    }

    /**
     * Whether keys of the current root version may be deleted (context field rootNodeDelete).
     */
    public static boolean isPLDelete() {
        return Boolean.TRUE.equals(MetaCacheContext.getContext().get(MetaCacheConstants.ROOT_NODE_DELETE));
    }

    public static String splicePLKeyStr(MetaRedisKey metaRedisKey, Object... args) {
        return splicePLKey(metaRedisKey, args).getKey();
    }

    public static PLKey splicePLKey(MetaRedisKey metaRedisKey, Object... args) {
        String key = metaRedisKey.key(args);
        PlaylistNodeVersion version = rootNodeVersion();
        if (version == null) {
            return new PLKey(true, key);
        }
        return new PLKey(false, key + ":" + version.getPlaylistNodeId() + ":" + version.getVersion());
    }

    private static PlaylistNodeVersion rootNodeVersion() {
        return (PlaylistNodeVersion) MetaCacheContext.getContext().get(MetaCacheConstants.ROOT_NODE_VERSION);
    }

    public static class PLKey {

        private final boolean old;

        private final String key;

        PLKey(boolean old, String key) {
            this.old = old;
            this.key = key;
        }

        public boolean isOld() {
            return old;
        }

        public String getKey() {
            return key;
        }
    }
}
