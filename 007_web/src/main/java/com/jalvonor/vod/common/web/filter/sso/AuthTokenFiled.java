/*
 * Names token fields whose ordinals are the numeric keys in TokenV2 strings, so reordering
 * constants changes what existing tokens mean.
 */
package com.jalvonor.vod.common.web.filter.sso;

public enum AuthTokenFiled {
  SIGN,
  VERSION,
  CREATE_TIMESTAMP,
  EXPIRE_TIMESTAMP,
  ACCOUNT_TYPE,
  ACCOUNT_ID,
  SUB_ACCOUNT_ID,
  PROPERTIES,
  DID,
  DEVICE_ID,
  ECHO_STR,
  CLIENT_TYPE,
  CLIENT_SESSION,
  PRODUCT_ID,
  ROOT_NODE_ID;


  /**
   * Searches linearly by ordinal and returns null outside 0..14.
   */
  public static AuthTokenFiled valueOf(int value) {
    for (AuthTokenFiled item : values()) {
      if (item.ordinal() == value) {
        return item;
      }
    }

    return null;
  }
}
