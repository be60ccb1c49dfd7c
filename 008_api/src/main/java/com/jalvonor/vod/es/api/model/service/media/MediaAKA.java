/*
 * Describes an alternate title of a media item, with country, language, an Integer workTitle and
 * the aka text, printed through reflection.
 */
package com.jalvonor.vod.es.api.model.service.media;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

public class MediaAKA extends AbstractPrintable {
    public String country = "";
    public String language = "";
    public Integer workTitle = 0;
    public MediaAKA() {
    }

    /**
     * Stores all four values as given, so null arguments replace the empty-string and zero
     * defaults.
     */
    public MediaAKA(String country, String language, Integer workTitle,String aka) {
        this.country = country;
        this.language = language;
        this.workTitle = workTitle;
        this.aka = aka;
    }

    /**
     * Although declared after the constructor, this initializer runs before any constructor body,
     * so the constructor's aka still wins; unlike the other three fields it is private.
     */
    private String aka = "";

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(Integer workTitle) {
        this.workTitle = workTitle;
    }

    public String getAka() {
        return aka;
    }

    public void setAka(String aka) {
        this.aka = aka;
    }
}
