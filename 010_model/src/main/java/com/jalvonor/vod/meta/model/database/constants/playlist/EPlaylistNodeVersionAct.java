/*
 * Node version actions, with ordinals UPDATE 0 and DELETE 1 as documented.
 */
package com.jalvonor.vod.meta.model.database.constants.playlist;

/**
 * @Description 0:update 1:delete
 */
public enum EPlaylistNodeVersionAct {
    UPDATE,
    DELETE,
}
