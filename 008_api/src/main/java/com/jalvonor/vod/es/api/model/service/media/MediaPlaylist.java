/*
 * Pairs a playlist id with a showSeq value; Lombok generates the accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.jalvonor.vod.es.api.model.service.media;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediaPlaylist  extends AbstractPrintable {
    private long playlistId;
    private long showSeq;
}
