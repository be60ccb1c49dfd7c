/*
 * Deprecated subtype of AbstractMMMetaRevised that adds only a serialization version id.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

@Deprecated
public class MMMetaArtwrokRevised extends AbstractMMMetaRevised {
    private static final long serialVersionUID = 3121456174929037205L;
}
