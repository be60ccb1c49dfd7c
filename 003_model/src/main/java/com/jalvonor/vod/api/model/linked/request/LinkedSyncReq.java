/*
 * Sync request for one linked account: items to write go in putList, checksums of items to remove
 * go in delList, and delAll is a separate flag. Both lists start empty, and the getters hand out
 * the stored lists for in-place edits. The account and the lists are protected, so subclasses can
 * read them directly.
 */
package com.jalvonor.vod.api.model.linked.request;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.common.request.IRequestQuery;
import com.jalvonor.vod.api.model.linked.common.LinkedAcctDo;
import com.jalvonor.vod.api.model.linked.common.LinkedChecksumDo;
import com.jalvonor.vod.api.model.linked.common.LinkedItemDo;

import java.util.ArrayList;
import java.util.List;

public class LinkedSyncReq extends AbstractPrintable implements IRequestQuery {

  /**
   * 用户账号
   */
  protected LinkedAcctDo acct;
  /**
   * 需要更新的条目列表
   */
  protected List<LinkedItemDo> putList = new ArrayList<LinkedItemDo>();
  /**
   * 需要删除的条目列表
   */
  protected List<LinkedChecksumDo> delList = new ArrayList<LinkedChecksumDo>();

  /**
   * A primitive boolean, so it is false until setDelAll(true) is called; no shown code ties it to
   * the contents of delList.
   */
  private boolean delAll;

  public LinkedAcctDo getAcct() {
    return acct;
  }

  public void setAcct(LinkedAcctDo acct) {
    this.acct = acct;
  }

  public boolean isDelAll() {
    return delAll;
  }

  public void setDelAll(boolean delAll) {
    this.delAll = delAll;
  }

  public List<LinkedItemDo> getPutList() {
    return putList;
  }

  public void setPutList(List<LinkedItemDo> putList) {
    this.putList = putList;
  }

  public List<LinkedChecksumDo> getDelList() {
    return delList;
  }

  public void setDelList(List<LinkedChecksumDo> delList) {
    this.delList = delList;
  }

  @Override
  public String toQueryString() {
    return null;
  }



}
