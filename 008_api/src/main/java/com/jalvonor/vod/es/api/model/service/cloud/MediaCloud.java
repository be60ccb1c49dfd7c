package com.jalvonor.vod.es.api.model.service.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

/**
 * A media's cloud entry as cached under "mc:{document id of its MediaCloudSearchIndex}". Callers
 * only pass it on, so it has no members of its own; the annotation lets the JSON template write it
 * and skip the writer's fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaCloud extends AbstractPrintable {
}
