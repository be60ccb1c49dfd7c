/*
 * Plain bean over AbstractLMI carrying a series name, a show order, a list language, a status
 * code, and poster and backdrop strings for each of three prefixes. It has no logic beyond getters
 * and setters, which store values unchecked.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm;

import com.jalvonor.vod.common.database.model.AbstractLMI;
import com.jalvonor.vod.meta.model.database.constants.EListLanguage;

public class OssSeriesMovieType extends AbstractLMI {
    private static final long serialVersionUID = -8021121358163589664L;

    /**
     * String fields start as the empty string, so getters return non-null until a caller sets
     * null. psId and listLanguage are the exceptions and start null.
     */
    private String seriesName = "";

    /**
     * Ordering value, 0 until set; nothing here enforces a range or uniqueness.
     */
    private int showSeq = 0;

    private EListLanguage listLanguage;

    /**
     * Posters and backdrops are separate fields, one per prefix en, es and pt. Supporting another
     * prefix needs new fields plus getters and setters.
     */
    private String enPoster = "";

    private String esPoster = "";

    private String ptPoster = "";

    private String enBackdrop = "";

    private String esBackdrop = "";

    private String ptBackdrop = "";

    /**
     * Protected, unlike the other fields, so subclasses can read it directly.
     */
    protected String psId;

    private int status = 0;

    public String getSeriesName() {
        return this.seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getShowSeq() {
        return this.showSeq;
    }

    public void setShowSeq(int showSeq) {
        this.showSeq = showSeq;
    }

    public EListLanguage getListLanguage() {
        return this.listLanguage;
    }

    public void setListLanguage(EListLanguage listLanguage) {
        this.listLanguage = listLanguage;
    }

    public String getEnPoster() {
        return this.enPoster;
    }

    public void setEnPoster(String enPoster) {
        this.enPoster = enPoster;
    }

    public String getEsPoster() {
        return this.esPoster;
    }

    public void setEsPoster(String esPoster) {
        this.esPoster = esPoster;
    }

    public String getPtPoster() {
        return this.ptPoster;
    }

    public void setPtPoster(String ptPoster) {
        this.ptPoster = ptPoster;
    }

    public String getEnBackdrop() {
        return this.enBackdrop;
    }

    public void setEnBackdrop(String enBackdrop) {
        this.enBackdrop = enBackdrop;
    }

    public String getEsBackdrop() {
        return this.esBackdrop;
    }

    public void setEsBackdrop(String esBackdrop) {
        this.esBackdrop = esBackdrop;
    }

    public String getPtBackdrop() {
        return this.ptBackdrop;
    }

    public void setPtBackdrop(String ptBackdrop) {
        this.ptBackdrop = ptBackdrop;
    }

    public String getPsId() {
        return this.psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
