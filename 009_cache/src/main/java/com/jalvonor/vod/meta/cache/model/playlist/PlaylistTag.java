package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A tag of a node as one product shows it.
 */
@Getter
@Setter
public class PlaylistTag implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long nodeId;
    private Long productId;
}
