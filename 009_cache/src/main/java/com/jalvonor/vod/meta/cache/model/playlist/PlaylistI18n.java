package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Texts and images of a cached playlist in one language.
 */
@Getter
@Setter
public class PlaylistI18n implements Serializable {

    private static final long serialVersionUID = 1L;

    private String language;
    private String title;
    private String poster;
    private String backdrop;
    private String backgroundImage;
    private String icoNormal;
    private String icoFocus;
}
