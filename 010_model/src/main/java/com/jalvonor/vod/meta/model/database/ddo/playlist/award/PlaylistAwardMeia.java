/*
 * Concrete subclass of AbstractAwardMedia; it adds only a serialVersionUID.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.award;

public class PlaylistAwardMeia extends AbstractAwardMedia {

    private static final long serialVersionUID = -7520047663732973489L;
}
