/*
 * Single-method contract exposing a data version as a boxed Long, so implementers may return null.
 */
package com.jalvonor.vod.meta.model.database.ddo.subtitle;

public interface DataVersion {
    public Long getDataVersion();
}
