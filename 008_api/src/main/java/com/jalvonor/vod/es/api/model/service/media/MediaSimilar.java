/*
 * Document recording a similar media id and type on top of AbstractDoc's fields; both start as
 * null until set, and the document id falls back to id as usual.
 */
package com.jalvonor.vod.es.api.model.service.media;

import com.jalvonor.vod.es.api.model.service.base.AbstractDoc;

public class MediaSimilar extends AbstractDoc
{
	private Long similarMediaId;
	private Integer similarMediaType;

	public Long getSimilarMediaId() {
		return similarMediaId;
	}

	public void setSimilarMediaId(Long similarMediaId) {
		this.similarMediaId = similarMediaId;
	}

	public Integer getSimilarMediaType() {
		return similarMediaType;
	}

	public void setSimilarMediaType(Integer similarMediaType) {
		this.similarMediaType = similarMediaType;
	}
	
	
}
