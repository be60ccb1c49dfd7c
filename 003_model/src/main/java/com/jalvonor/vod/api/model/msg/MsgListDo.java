/*
 * Wraps a list of system messages together with a total count and an unread count, so a message
 * list and its counts travel in one object.
 */
package com.jalvonor.vod.api.model.msg;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.util.List;

public class MsgListDo extends AbstractPrintable {
    private List<SysMsgDo> msgList;
    /**
     * The counts are boxed Long, so an unset count reads null rather than 0, and code that unboxes
     * them must check for null.
     */
    private Long totalCount;

    private Long unReadCount;


    public List<SysMsgDo> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<SysMsgDo> msgList) {
        this.msgList = msgList;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Long unReadCount) {
        this.unReadCount = unReadCount;
    }

}
