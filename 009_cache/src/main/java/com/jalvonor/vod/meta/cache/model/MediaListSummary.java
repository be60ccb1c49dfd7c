package com.jalvonor.vod.meta.cache.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Short form of a media item, cached in Redis under "md-summary:" plus its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class MediaListSummary implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
}
