/*
 * Keeps the field separator "-" and the entry separator ";" as private constants.
 */
package com.jalvonor.vod.api.model.linked.common;

public class LinkedMetaHelper {

  /**
   * 字段之间的分隔符
   */
  private static String FIELD_SPLIT = "-";

  /**
   * 条目之间的分隔符
   */
  private static String ITEM_SPLIT = ";";
}
