/*
 * Response bean relating a source plan to a target plan, each identified by an Integer type code
 * and a Long id, plus a level and four boolean flags. Output formatting comes from
 * AbstractPrintable, and the class adds only plain accessors, so every field is set independently
 * and no flag is derived from another.
 */
package com.jalvonor.vod.account.model.rsp;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class AccountProductRelationsResp extends AbstractPrintable {

    private Integer sourcePlanType;
    private Long sourcePlanId;
    private Integer targetPlanType;
    private Long targetPlanId;
    /**
     * Boxed, so level stays null until a caller sets it, and callers that unbox it must handle
     * that.
     */
    private Integer level;
    /**
     * Primitive booleans default to false, so an unset flag reads as "not disabled" and "not
     * current".
     */
    private boolean disable;
    private boolean currentPlan;
    private boolean disableByRenewing;          //是否成功续费过
    private boolean disableByServiceTime;       //是否剩余时长非0时长

    public Integer getSourcePlanType() {
        return sourcePlanType;
    }

    public void setSourcePlanType(Integer sourcePlanType) {
        this.sourcePlanType = sourcePlanType;
    }

    public Long getSourcePlanId() {
        return sourcePlanId;
    }

    public void setSourcePlanId(Long sourcePlanId) {
        this.sourcePlanId = sourcePlanId;
    }

    public Integer getTargetPlanType() {
        return targetPlanType;
    }

    public void setTargetPlanType(Integer targetPlanType) {
        this.targetPlanType = targetPlanType;
    }

    public Long getTargetPlanId() {
        return targetPlanId;
    }

    public void setTargetPlanId(Long targetPlanId) {
        this.targetPlanId = targetPlanId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Reads only the stored disable field; it is not computed from disableByRenewing or
     * disableByServiceTime.
     */
    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public boolean isDisableByRenewing() {
        return disableByRenewing;
    }

    public void setDisableByRenewing(boolean disableByRenewing) {
        this.disableByRenewing = disableByRenewing;
    }

    public boolean isDisableByServiceTime() {
        return disableByServiceTime;
    }

    public void setDisableByServiceTime(boolean disableByServiceTime) {
        this.disableByServiceTime = disableByServiceTime;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(boolean currentPlan) {
        this.currentPlan = currentPlan;
    }
}
