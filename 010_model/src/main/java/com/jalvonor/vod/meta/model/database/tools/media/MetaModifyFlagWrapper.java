/*
 * Lets callers pass EMetaModifyProperty constants to the inherited FlagWrapper methods by
 * forwarding each constant's getValue() to the setFlag and isFlagSet overloads.
 */
package com.jalvonor.vod.meta.model.database.tools.media;

import com.jalvonor.vod.meta.model.database.constants.EMetaModifyProperty;

public class MetaModifyFlagWrapper extends FlagWrapper {

    public void setFlag(EMetaModifyProperty property) {
        setFlag(property.getValue());
    }

    public boolean isFlagSet(EMetaModifyProperty property) {
        return isFlagSet(property.getValue());
    }
}
