/*
 * Deprecated subtype of AbstractMMMetaRevised that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

@Deprecated
public class MMMetaRevised extends AbstractMMMetaRevised {
    private static final long serialVersionUID = 7465347137174064364L;
}
