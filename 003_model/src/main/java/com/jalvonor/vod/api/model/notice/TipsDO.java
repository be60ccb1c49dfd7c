/*
 * Holds one localized tip: its name, its language and its text, all set together by the
 * constructor and changeable afterwards through setters.
 */
package com.jalvonor.vod.api.model.notice;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class TipsDO extends AbstractPrintable {
    private String tipsName;
    private String language;
    private String tipsContent;


    /**
     * This is the only constructor, so code that builds instances reflectively without arguments
     * cannot create this class.
     */
    public TipsDO(String tipsName, String language, String tipsContent) {
        this.tipsName = tipsName;
        this.language = language;
        this.tipsContent = tipsContent;
    }

    public String getTipsName() {
        return tipsName;
    }

    public void setTipsName(String tipsName) {
        this.tipsName = tipsName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }
}
