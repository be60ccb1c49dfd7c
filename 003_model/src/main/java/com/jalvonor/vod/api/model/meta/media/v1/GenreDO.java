/*
 * Describes a genre by its id and name, plus an optional playlist id, selected item and display
 * type. Every field is a boxed number or a string, so anything not given to a constructor or
 * setter stays null.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * 流派对象
 */
public class GenreDO extends AbstractPrintable {

    private Long   genreId;
    private String name;
    private Long   playlistId;
    private Long   selectedItem;
    private String displayType;

    /**
     * Takes name first and genreId second, the reverse of the field declarations, then the
     * playlist id, selected item and display type.
     */
    public GenreDO(String name, Long genreId, Long playlistId, Long selectedItem, String displayType) {
        this.name = name;
        this.genreId = genreId;
        this.playlistId = playlistId;
        this.selectedItem = selectedItem;
        this.displayType = displayType;
    }

    /**
     * Sets only name and genreId; playlistId, selectedItem and displayType stay null.
     */
    public GenreDO(String name, Long genreId) {
        super();
        this.name = name;
        this.genreId = genreId;
    }

    /**
     * Leaves every field null so the object can be filled through setters.
     */
    public GenreDO() {
        super();
    }


    public Long getGenreId() {
        return genreId;
    }

    public void setGenreId(Long genreId) {
        this.genreId = genreId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(Long playlistId) {
        this.playlistId = playlistId;
    }

    public Long getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Long selectedItem) {
        this.selectedItem = selectedItem;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

}
