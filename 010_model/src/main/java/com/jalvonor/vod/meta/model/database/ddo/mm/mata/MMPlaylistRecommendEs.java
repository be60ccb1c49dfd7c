/*
 * Deprecated MMPlaylistVideo subtype with no @Entity annotation and no fields of its own.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

@Deprecated
public class MMPlaylistRecommendEs extends MMPlaylistVideo {
    private static final long serialVersionUID = -3785705188691584954L;
}
