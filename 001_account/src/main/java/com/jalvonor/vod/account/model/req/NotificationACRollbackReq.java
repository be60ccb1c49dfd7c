/*
 * Rollback request with a card id, a refund percentage and a remark, printable through its parent
 * class.
 */
package com.jalvonor.vod.account.model.req;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import org.apache.commons.lang3.StringUtils;

public class NotificationACRollbackReq extends AbstractPrintable
{
    private String cardId; 
    /**
     * Defaults to 1, so an unset percentage means a full refund value.
     */
    private Double refundPercentage = 1d;
    private String remark;

    public String getCardId()
    {
        return cardId;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public Double getRefundPercentage()
    {
        return this.refundPercentage;
    }
    
    public void setRefundPercentage(Double refundPercentage) 
    { 
        this.refundPercentage = refundPercentage; 
    }

    /**
     * Remark is readable only through this method. A 600-character remark yields its first 500
     * characters, and a null remark yields null.
     */
    public String getRemarkLimit500()
    {
        return StringUtils.left(this.remark, 500);
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
