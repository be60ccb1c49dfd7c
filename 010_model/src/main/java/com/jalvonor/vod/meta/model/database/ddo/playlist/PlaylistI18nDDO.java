/*
 * Maps one row of playlist_i18n, the texts and images of a playlist in one language. The link to
 * the playlist is the plain playlistId column, not a JPA relationship. So these rows are loaded
 * apart from PlaylistDDO and passed with it to PlaylistConvert, which keeps only the seven text
 * and image fields.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Texts and images of a playlist in one language.
 */
@Entity
@Table(name = "playlist_i18n")
public class PlaylistI18nDDO {

    /**
     * With IDENTITY the database assigns the id on insert, so Hibernate runs the insert at persist
     * time to learn it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * A bare id with no JPA mapping to PlaylistDDO, so loading a playlist does not load these
     * rows.
     */
    @Column(name = "playlist_id")
    private Long playlistId;

    /**
     * At most 16 characters when the column is created.
     */
    @Column(name = "language", length = 16)
    private String language;

    @Column(name = "title")
    private String title;

    /**
     * The image columns allow 1024 characters each, while title takes the JPA default of 255.
     */
    @Column(name = "poster", length = 1024)
    private String poster;

    @Column(name = "backdrop", length = 1024)
    private String backdrop;

    @Column(name = "background_image", length = 1024)
    private String backgroundImage;

    @Column(name = "ico_normal", length = 1024)
    private String icoNormal;

    @Column(name = "ico_focus", length = 1024)
    private String icoFocus;

    /**
     * id and playlistId have no field in PlaylistI18n and are dropped by the conversion.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(Long playlistId) {
        this.playlistId = playlistId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getIcoNormal() {
        return icoNormal;
    }

    public void setIcoNormal(String icoNormal) {
        this.icoNormal = icoNormal;
    }

    public String getIcoFocus() {
        return icoFocus;
    }

    public void setIcoFocus(String icoFocus) {
        this.icoFocus = icoFocus;
    }
}
