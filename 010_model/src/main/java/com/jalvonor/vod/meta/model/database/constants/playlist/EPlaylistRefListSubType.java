package com.jalvonor.vod.meta.model.database.constants.playlist;

/**
 * Sub type of a REF_LIST playlist. The factor sets the id range PlaylistIdTools.getId builds for
 * the referenced list, so each constant needs its own factor.
 */
public enum EPlaylistRefListSubType {
    ON_THE_AIR(1),
    ON_THE_AIR_LINKED(2);

    private final int factor;

    EPlaylistRefListSubType(int factor) {
        this.factor = factor;
    }

    public int getFactor() {
        return factor;
    }
}
