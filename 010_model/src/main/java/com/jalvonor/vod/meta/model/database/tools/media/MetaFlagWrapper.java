/*
 * Holds two int bit masks that start at 0; metaFlag is set, cleared and tested one EMetaProperty
 * bit at a time through BitTools.
 */
package com.jalvonor.vod.meta.model.database.tools.media;

import com.jalvonor.vod.meta.model.database.constants.EMetaProperty;
import com.jalvonor.vod.meta.model.database.tools.BitTools;

public class MetaFlagWrapper {
    private int metaFlag;
    private int modifyFlag;

    public MetaFlagWrapper() {
        metaFlag = 0;
        modifyFlag = 0;
    }

    public int getMetaFlag() {
        return metaFlag;
    }

    public void setMetaFlag(EMetaProperty p) {
        metaFlag = BitTools.setBit(metaFlag, p.getValue());
    }

    public int getModifyFlag() {
        return modifyFlag;
    }

    public void clsMetaFlag(EMetaProperty p) {
        metaFlag = BitTools.clsBit(metaFlag, p.getValue());
    }

    /**
     * True only when every bit of the property's value is set in metaFlag.
     */
    public boolean isMetaFlagSet(EMetaProperty p) {
        return BitTools.isSet(metaFlag, p.getValue());
    }
}
