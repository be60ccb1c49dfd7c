/*
 * Contract for records compared by key and value, carrying a toBeDel flag.
 */
package com.jalvonor.vod.common.database.model;

public interface IComparable {
    String valueKey();
    boolean valueEquals(Object other);
    int getToBeDel();
    void setToBeDel(int toBeDel);

}
