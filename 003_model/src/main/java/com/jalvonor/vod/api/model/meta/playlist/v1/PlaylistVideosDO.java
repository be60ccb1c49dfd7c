/*
 * Pairs one playlist's metadata with the list of video metadata entries that belong to it,
 * printable through AbstractPrintable and serializable.
 */
package com.jalvonor.vod.api.model.meta.playlist.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.meta.base.v1.BaseMetaDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaylistVideosDO extends AbstractPrintable implements Serializable {
    /**
     * Both fields start as empty objects, so the getters return non-null unless a setter was
     * passed null.
     */
    private PlaylistMetaDO playlist = new PlaylistMetaDO();
    private List<BaseMetaDO> metas = new ArrayList<>();

    public PlaylistMetaDO getPlaylist() {
		return playlist;
	}

	public void setPlaylist(PlaylistMetaDO playlist) {
		this.playlist = playlist;
	}

	public List<BaseMetaDO> getMetas() {
        return metas;
    }

    public void setMetas(List<BaseMetaDO> metas) {
        this.metas = metas;
    }
}
