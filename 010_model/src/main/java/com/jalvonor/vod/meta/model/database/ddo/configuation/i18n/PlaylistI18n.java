/*
 * Subclass of AbstractI18n that adds no fields and carries no entity or table annotation.
 */
package com.jalvonor.vod.meta.model.database.ddo.configuation.i18n;

public class PlaylistI18n extends AbstractI18n {

    private static final long serialVersionUID = -3390405514474082106L;
}
