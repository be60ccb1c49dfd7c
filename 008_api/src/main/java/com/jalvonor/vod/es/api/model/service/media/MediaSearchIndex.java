package com.jalvonor.vod.es.api.model.service.media;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A media in the index media_search_index. cloudsAudioLanguage holds "cid#language" entries, one
 * for each cloud and audio language the media has.
 */
public class MediaSearchIndex extends MediaBase {
    private Set<String> cloudsAudioLanguage = new LinkedHashSet<>();

    public Set<String> getCloudsAudioLanguage() {
        return cloudsAudioLanguage;
    }

    public void setCloudsAudioLanguage(Set<String> cloudsAudioLanguage) {
        this.cloudsAudioLanguage = cloudsAudioLanguage;
    }
}
