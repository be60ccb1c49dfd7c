/*
 * Request for a checksum check on one linked account, carrying the account and a list of item
 * checksum strings; it is printable and can be passed where an IRequestQuery is expected.
 */
package com.jalvonor.vod.api.model.linked.request;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.common.request.IRequestQuery;
import com.jalvonor.vod.api.model.linked.common.LinkedAcctDo;

import java.util.ArrayList;
import java.util.List;

public class LinkedCheckReq extends AbstractPrintable implements IRequestQuery {

  /**
   * 用户账号
   */
  private LinkedAcctDo acct;
  /**
   * 条目checkSum集合
   */
  private List<String> itemChecksumList = new ArrayList<String>();

  public LinkedAcctDo getAcct() {
    return acct;
  }

  public void setAcct(LinkedAcctDo acct) {
    this.acct = acct;
  }


  /**
   * Returns the stored list, so adding to it changes this request; it starts empty and is null
   * only if setItemChecksumList is given null.
   */
  public List<String> getItemChecksumList() {
    return itemChecksumList;
  }

  public void setItemChecksumList(List<String> itemChecksumList) {
    this.itemChecksumList = itemChecksumList;
  }

  @Override
  public String toQueryString() {
    return null;
  }


}
