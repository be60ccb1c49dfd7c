/*
 * Deprecated MMPlaylistVideo subtype with no @Entity annotation and no fields of its own.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

@Deprecated
public class MMPlaylistRecommendPt extends MMPlaylistVideo {
    private static final long serialVersionUID = 7177461122402328510L;
}
