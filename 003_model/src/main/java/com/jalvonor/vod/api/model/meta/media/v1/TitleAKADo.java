/*
 * Records an alternative title of a media item for a country and language, with an int flag
 * marking a working title.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * 不同语言下的标题
 */
public class TitleAKADo extends AbstractPrintable {

    /**
     * Arguments follow the order country, language, titleAka, isWorkinTitle; the no-argument
     * constructor below leaves the strings null and the flag 0.
     */
    public TitleAKADo(String country, String language, String titleAka, int isWorkinTitle) {
        super();
        // The field is spelled Country with a capital C, so it differs from the parameter and
        // needs no this prefix; getCountry and setCountry still use the usual bean names.
        Country = country;
        this.language = language;
        this.titleAka = titleAka;
        this.isWorkinTitle = isWorkinTitle;
    }

    public TitleAKADo() {
        super();
    }

    /**
     * Country
     */
    private String Country;
    /**
     * 语言
     */
    private String language;
    /**
     * 标题
     */
    private String titleAka;

    /**
     * An int rather than a boolean, so it reads 0 until set.
     */
    private int    isWorkinTitle;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTitleAka() {
        return titleAka;
    }

    public void setTitleAka(String titleAka) {
        this.titleAka = titleAka;
    }

    public int getIsWorkinTitle() {
        return isWorkinTitle;
    }

    public void setIsWorkinTitle(int isWorkinTitle) {
        this.isWorkinTitle = isWorkinTitle;
    }

}
