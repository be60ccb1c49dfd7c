/*
 * Static Long constants for play-count periods and one day in milliseconds.
 */
package com.jalvonor.vod.api.model.constant;

public class PlayCountConstant {

  public static final Long BASE_PLAY_COUNT_DAYS = 360L;

  public static final Long BASE_PLAY_COUNT_WEEKS = 52L;

  public static final Long BASE_PLAY_COUNT_MONTHS = 12L;

  /**
   * 24*60*60 is evaluated as int 86400, and multiplying by 1000L widens it to long, giving
   * 86,400,000.
   */
  public static final Long ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000L;

}
