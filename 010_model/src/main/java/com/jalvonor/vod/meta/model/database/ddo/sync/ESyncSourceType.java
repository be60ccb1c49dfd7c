/*
 * Fixed set of three sync source kinds, with Unknown declared last.
 */
package com.jalvonor.vod.meta.model.database.ddo.sync;

public enum ESyncSourceType {
    PP,
    MFC,
    Unknown;

}
