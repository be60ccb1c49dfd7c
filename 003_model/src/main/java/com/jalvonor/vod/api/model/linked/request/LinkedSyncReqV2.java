/*
 * Sync request that is itself a LinkedAcctDo instead of wrapping one, holding put and delete lists
 * like LinkedSyncReq. Both lists start empty and the getters return them for in-place edits.
 * Alongside them it carries a batch number, a serial number, an isLast marker and a uid, all
 * primitives that read 0 until set, plus a delAll flag that reads false.
 */
package com.jalvonor.vod.api.model.linked.request;

import com.jalvonor.vod.api.model.linked.common.LinkedAcctDo;
import com.jalvonor.vod.api.model.linked.common.LinkedChecksumDo;
import com.jalvonor.vod.api.model.linked.common.LinkedItemDo;

import java.util.ArrayList;
import java.util.List;

public class LinkedSyncReqV2 extends LinkedAcctDo {

  /**
   * 是否全部删除
   */
  private boolean delAll;
  /**
   * 需要更新的条目列表
   */
  private List<LinkedItemDo> putList = new ArrayList<LinkedItemDo>();

  /**
   * 需要删除的条目列表
   */
  private List<LinkedChecksumDo> delList = new ArrayList<LinkedChecksumDo>();

  /**
   * 批次号
   */
  private long batchNumber;

  /**
   * 序列号
   */
  private long serialNumber;

  /**
   * 是否是这个批次号的最后一条数据
   */
  private int isLast;
  
  /**
   * 用户编号
   */
  private long uid;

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

  public long getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public long getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(long serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * isLast is an int rather than a boolean, so a new request reports 0 until setIsLast gives it
   * another value.
   */
  public int getIsLast() {
    return isLast;
  }

  public void setIsLast(int isLast) {
    this.isLast = isLast;
  }

/**
 * uid is a primitive long here, so an unset request reports 0 rather than null.
 */
public long getUid() {
	return uid;
}

public void setUid(long uid) {
	this.uid = uid;
}


}
