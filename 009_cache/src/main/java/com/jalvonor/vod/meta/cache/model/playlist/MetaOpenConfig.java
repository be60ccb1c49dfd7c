/*
 * Lombok generates getters, setters and toString for a playlist id, an open id and a name.
 */
package com.jalvonor.vod.meta.cache.model.playlist;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class MetaOpenConfig {

    private Long playlistId;

    private Long openId;

    private String name;

}
