/*
 * JPA entity mapped to table mm_meta_recommend, taking every field and mapping from
 * MMPlaylistVideo unchanged.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mm_meta_recommend")
public class MMPlaylistRecommend extends MMPlaylistVideo {
    private static final long serialVersionUID = -8186251759495506701L;
}
