/*
 * Builds cache-model playlist objects from database DDOs: a playlist with its i18n entries, a
 * single i18n entry, and a playlist node. Every target object comes empty from the factory field
 * and is then filled field by field. The playlist conversion hands its i18n list to a helper that
 * calls the single-entry conversion once per element.
 */
package com.jalvonor.vod.meta.cache.converter;

import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistI18n;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistI18nDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;

import java.util.ArrayList;
import java.util.List;

public class PlaylistConvertImpl implements PlaylistConvert {


    /**
     * Created with the converter and shared by all three convert methods as the source of empty
     * target objects.
     */
    private final PlaylistFactory playlistFactory = new PlaylistFactory();

    @Override
    public Playlist convert(PlaylistDDO ddo, List<PlaylistI18nDDO> i18nDDOList) {
        // Null comes back only when both inputs are null; a null ddo with a list still yields a
        // playlist that holds just the converted i18ns.
        if(ddo==null&&i18nDDOList==null){
            return null;
        }
        final Playlist playlist = playlistFactory.createPlaylist();
        if(ddo!=null){
            // The id is set only when present, so a null id keeps whatever value the factory gave;
            // fields without such a check are copied even when null.
            if(ddo.getId()!=null){
                playlist.setId(ddo.getId());
            }
            playlist.setName(ddo.getName());
            // The list type is stored as its constant name, so a constant named X is cached as the
            // text "X"; a null type leaves the field unset.
            if(ddo.getListType()!=null){
                playlist.setListType(ddo.getListType().name());
            }
            playlist.setSourceType(ddo.getSourceType());
            playlist.setExtraType(ddo.getExtraType());
            playlist.setSubType(ddo.getSubType());
            playlist.setSubType2(ddo.getSubType2());
            playlist.setRefId(ddo.getRefId());
            playlist.setOriginalId(ddo.getOriginalId());
            playlist.setCanFilter(ddo.getCanFilter());
            playlist.setTarget(ddo.getTarget());
            playlist.setExtra(ddo.getExtra());
            playlist.setPriceType(ddo.getPriceType());
            playlist.setPrice(ddo.getPrice());
            playlist.setDescription(ddo.getDescription());
            playlist.setSyncStatus(ddo.getSyncStatus());
            playlist.setCanCarousel(ddo.getCanCarousel());
        }
        // A null list leaves i18ns unset, while an empty list becomes an empty list.
        if(i18nDDOList!=null){
            playlist.setI18ns(playlistI18nDDOListToPlaylistI18nList(i18nDDOList));
        }
        return playlist;
    }

    @Override
    public PlaylistI18n convert(PlaylistI18nDDO ddo) {
        if ( ddo == null ) {
            return null;
        }

        PlaylistI18n playlistI18n = playlistFactory.createPlaylistI18n();

        playlistI18n.setLanguage( ddo.getLanguage() );
        playlistI18n.setTitle( ddo.getTitle() );
        playlistI18n.setPoster( ddo.getPoster() );
        playlistI18n.setBackdrop( ddo.getBackdrop() );
        playlistI18n.setBackgroundImage( ddo.getBackgroundImage() );
        playlistI18n.setIcoNormal( ddo.getIcoNormal() );
        playlistI18n.setIcoFocus( ddo.getIcoFocus() );

        return playlistI18n;
    }

    @Override
    public PlaylistNode convert(PlaylistNodeDDO ddo) {
        if ( ddo == null ) {
            return null;
        }

        PlaylistNode playlistNode = playlistFactory.createPlaylistNode();

        // Id, vmsId and sortNo are set only when non-null, so absent values keep the factory
        // defaults; nodeType and extra are copied even when null.
        if ( ddo.getId() != null ) {
            playlistNode.setId( ddo.getId() );
        }
        playlistNode.setNodeType( ddo.getNodeType() );
        if ( ddo.getVmsId() != null ) {
            playlistNode.setVmsId( ddo.getVmsId() );
        }
        if ( ddo.getSortNo() != null ) {
            playlistNode.setSortNo( ddo.getSortNo() );
        }
        playlistNode.setExtra( ddo.getExtra() );
        return playlistNode;
    }

    /**
     * Keeps the input's size and order; a null element turns into a null entry because the
     * single-entry convert returns null for it.
     */
    protected List<PlaylistI18n> playlistI18nDDOListToPlaylistI18nList(List<PlaylistI18nDDO> list) {
        if ( list == null ) {
            return null;
        }

        List<PlaylistI18n> list1 = new ArrayList<>( list.size() );
        for ( PlaylistI18nDDO playlistI18nDDO : list ) {
            list1.add(convert(playlistI18nDDO));
        }

        return list1;
    }


}
