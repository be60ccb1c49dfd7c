package com.jalvonor.vod.meta.cache.model.playlist;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A product, cached in the Redis hash "products" under its id.
 */
@Getter
@Setter
public class Product implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
}
