/*
 * Immutable value object for one playlist sort entry: an id, an optional parent id for nesting, a
 * title and a keyword, all fixed at construction.
 */
package com.jalvonor.vod.api.model.meta.playlist.v1;

public class PlaylistSortDO {

    final private Integer id;

    final private Integer parentId;

    final private String title;

    final private String keyword;

    /**
     * The constructor checks nothing, so any argument, including parentId, may be null and is
     * returned as passed.
     */
    public PlaylistSortDO(Integer id, Integer parentId, String title, String keyword) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.keyword = keyword;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }
}
