/*
 * Playlist variant that adds an int topic type and an EListLanguage to the AbstractPlaylist
 * fields. The class has no JPA annotations, so both fields are plain properties.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.topicfilm;

import com.jalvonor.vod.meta.model.database.constants.EListLanguage;
import com.jalvonor.vod.meta.model.database.ddo.playlist.common.AbstractPlaylist;

public class TopicFilmList extends AbstractPlaylist {

    private static final long serialVersionUID = -2946764010702173950L;


    /**
     * A raw int code that is 0 until set; the shown code defines no values for it.
     */
    private int topicType;

    private EListLanguage listLanguage;

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public EListLanguage getListLanguage() {
        return listLanguage;
    }

    public void setListLanguage(EListLanguage listLanguage) {
        this.listLanguage = listLanguage;
    }
}
