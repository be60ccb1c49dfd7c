/*
 * Answers a checksum check for one linked account, inherited from LinkedAcctDo, with two lists of
 * checksums: entries to add or update and entries to delete.
 */
package com.jalvonor.vod.api.model.linked.response;

import com.jalvonor.vod.api.model.linked.common.LinkedAcctDo;
import com.jalvonor.vod.api.model.linked.common.LinkedChecksumDo;

import java.util.ArrayList;
import java.util.List;

public class LinkedCheckRsp extends LinkedAcctDo {

  /**
   * 需要添加或更新的条目列表
   */
  private List<LinkedChecksumDo> addList = new ArrayList<LinkedChecksumDo>();
  /**
   * 需要删除的条目列表
   */
  private List<LinkedChecksumDo> delList = new ArrayList<LinkedChecksumDo>();

  /**
   * Both lists start empty; the getters return the stored lists, so callers fill them in place.
   */
  public List<LinkedChecksumDo> getAddList() {
    return addList;
  }

  public void setAddList(List<LinkedChecksumDo> addList) {
    this.addList = addList;
  }

  public List<LinkedChecksumDo> getDelList() {
    return delList;
  }

  public void setDelList(List<LinkedChecksumDo> delList) {
    this.delList = delList;
  }

}
