package com.jalvonor.vod.es.api.model.service.media;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A media's full detail as cached under "md:{id}". Callers read only the id, which MediaBase has.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaDetail extends MediaBase {
}
