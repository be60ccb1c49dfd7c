/*
 * Concrete subclass of AbstractAwardList; it adds only a serialVersionUID.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.award;

public class PlaylistAward extends AbstractAwardList {

    private static final long serialVersionUID = -8369153934346758838L;
}
