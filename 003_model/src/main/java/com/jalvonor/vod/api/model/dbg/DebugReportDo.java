/*
 * Holds one debug report as a printable bean: a nullable Long uid plus a command id, a millisecond
 * timestamp and content, all kept as strings.
 */
package com.jalvonor.vod.api.model.dbg;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * 调试报文存放对象
 */
public class DebugReportDo extends AbstractPrintable {

  private Long uid;
  /**
   * The three string fields start as empty strings rather than null, so a fresh report reads back
   * empty text until a setter replaces it.
   */
  private String cmdId = "";
  private String timestampMS = "";
  private String content = "";

  public Long getUid() {
    return uid;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

  public String getCmdId() {
    return cmdId;
  }

  public void setCmdId(String cmdId) {
    this.cmdId = cmdId;
  }

  public String getTimestampMS() {
    return timestampMS;
  }

  public void setTimestampMS(String timestampMS) {
    this.timestampMS = timestampMS;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

}
