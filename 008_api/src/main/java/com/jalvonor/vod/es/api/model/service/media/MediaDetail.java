package com.jalvonor.vod.es.api.model.service.media;

/**
 * A media's full detail as cached under "md:{id}". Callers read only the id, which MediaBase has.
 */
public class MediaDetail extends MediaBase {
}
