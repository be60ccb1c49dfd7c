/*
 * Carries a guide type and a guide-layer action for the user's guide overlay.
 */
package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * Guide info
 */
public class GuideInfoDo extends AbstractPrintable {

    /**
     * 导航类型 home 首页， cloud  网盘
     */
    private String guideType = "";

    /**
     * 引导层动作
     */
    private String guideLayerAction = "";


    /**
     * Leaves both fields as empty strings, so getters never return null until a setter or the
     * other constructor stores null.
     */
    public GuideInfoDo() {

    }
    public GuideInfoDo(String guideType, String guideLayerAction) {
        this.guideType = guideType;
        this.guideLayerAction = guideLayerAction;
    }

    public String getGuideType() {
        return guideType;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }

    public String getGuideLayerAction() {
        return guideLayerAction;
    }

    public void setGuideLayerAction(String guideLayerAction) {
        this.guideLayerAction = guideLayerAction;
    }
}
