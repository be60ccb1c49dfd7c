/*
 * Lists the play modes DIRECT, MPS and HLS as plain constants.
 */
package com.jalvonor.vod.api.model.user;

public enum EPlayMode {
  DIRECT,
  MPS,
  HLS;
}
