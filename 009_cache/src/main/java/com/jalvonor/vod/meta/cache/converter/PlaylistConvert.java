/*
 * Declares the three conversions from playlist database rows to cache models: a playlist with its
 * i18n rows, one i18n row, and one tree node. The one-argument overloads differ only in parameter
 * type, so a bare null argument needs a cast to pick one.
 */
package com.jalvonor.vod.meta.cache.converter;

import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistI18n;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistI18nDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;

import java.util.List;

/**
 * Playlist database rows to their cache models.
 */
public interface PlaylistConvert {

    Playlist convert(PlaylistDDO ddo, List<PlaylistI18nDDO> i18nDDOList);

    PlaylistI18n convert(PlaylistI18nDDO ddo);

    PlaylistNode convert(PlaylistNodeDDO ddo);
}
