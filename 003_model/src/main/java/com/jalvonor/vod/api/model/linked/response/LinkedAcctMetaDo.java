/*
 * Pairs a linked account, inherited from LinkedAcctDo, with a list of LinkedMetaDo entries.
 */
package com.jalvonor.vod.api.model.linked.response;

import com.jalvonor.vod.api.model.linked.common.LinkedAcctDo;

import java.util.ArrayList;
import java.util.List;

public class LinkedAcctMetaDo extends LinkedAcctDo {

  /**
   * Protected and initialised empty so subclasses and callers can append without a null check.
   */
  protected List<LinkedMetaDo> metaList = new ArrayList<LinkedMetaDo>();

  public List<LinkedMetaDo> getMetaList() {
    return metaList;
  }

  public void setMetaList(List<LinkedMetaDo> metaList) {
    this.metaList = metaList;
  }

}
