/*
 * Checks PlaylistConvertImpl field by field and on null input. The first test sets every DDO field
 * to a distinct value and reads each back from the cache model. The second pins down which null
 * arguments give a null result, an empty i18n list or a null one.
 */
package com.jalvonor.vod.meta.cache.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistI18n;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistListType;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistI18nDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** Playlist DDOs with their i18n rows to the cache models. */
class PlaylistConvertImplTest {

    /**
     * Typed as the interface, so the overload chosen at each call depends only on the argument's
     * static type.
     */
    private final PlaylistConvert convert = new PlaylistConvertImpl();

    @Test
    void convertsEveryField() {
        PlaylistDDO ddo = new PlaylistDDO();
        ddo.setId(7L);
        ddo.setName("Top");
        // Given as an enum here but checked below as the string "REF_LIST", the constant's name.
        ddo.setListType(EPlaylistListType.REF_LIST);
        ddo.setSourceType("CONFIG_LIST");
        ddo.setExtraType("SYSTEM_LIST");
        ddo.setSubType("ON_THE_AIR");
        ddo.setSubType2("POPULAR_VIDEOS");
        ddo.setRefId(3L);
        ddo.setOriginalId("10000000");
        ddo.setCanFilter(true);
        ddo.setTarget("box");
        ddo.setExtra("{}");
        ddo.setPriceType("FREE");
        ddo.setPrice(5);
        ddo.setDescription("d");
        ddo.setSyncStatus("SYNCED");
        ddo.setCanCarousel(false);
        PlaylistI18nDDO en = new PlaylistI18nDDO();
        en.setLanguage("en");
        en.setTitle("Top");
        en.setPoster("p");
        en.setBackdrop("b");
        en.setBackgroundImage("bg");
        en.setIcoNormal("n");
        en.setIcoFocus("f");

        // The null entry checks that the i18n list keeps its length and position: size 2, with
        // null at index 1.
        Playlist pl = convert.convert(ddo, Arrays.asList(en, null));
        assertEquals(7L, pl.getId());
        assertEquals("Top", pl.getName());
        assertEquals("REF_LIST", pl.getListType());
        // Every expected string differs from the others, so two fields swapped by the converter
        // would fail this assertion.
        assertEquals(Arrays.asList("CONFIG_LIST", "SYSTEM_LIST", "ON_THE_AIR", "POPULAR_VIDEOS", "10000000", "box", "{}", "FREE", "d", "SYNCED"),
                Arrays.asList(pl.getSourceType(), pl.getExtraType(), pl.getSubType(), pl.getSubType2(), pl.getOriginalId(),
                        pl.getTarget(), pl.getExtra(), pl.getPriceType(), pl.getDescription(), pl.getSyncStatus()));
        assertEquals(3L, pl.getRefId());
        assertEquals(true, pl.getCanFilter());
        assertEquals(5, pl.getPrice());
        assertEquals(false, pl.getCanCarousel());
        assertEquals(2, pl.getI18ns().size());
        PlaylistI18n i18n = pl.getI18ns().get(0);
        assertEquals(Arrays.asList("en", "Top", "p", "b", "bg", "n", "f"), Arrays.asList(i18n.getLanguage(), i18n.getTitle(),
                i18n.getPoster(), i18n.getBackdrop(), i18n.getBackgroundImage(), i18n.getIcoNormal(), i18n.getIcoFocus()));
        assertNull(pl.getI18ns().get(1));

        // Only five node fields are checked; parentPlaylistId has no field in PlaylistNode.
        PlaylistNodeDDO nodeDdo = new PlaylistNodeDDO();
        nodeDdo.setId(11L);
        nodeDdo.setNodeType(EPlaylistNodeType.VIDEO);
        nodeDdo.setVmsId(99L);
        nodeDdo.setSortNo(2);
        nodeDdo.setExtra("x");
        PlaylistNode node = convert.convert(nodeDdo);
        assertEquals(11L, node.getId());
        assertEquals(EPlaylistNodeType.VIDEO, node.getNodeType());
        assertEquals(99L, node.getVmsId());
        assertEquals(2, node.getSortNo());
        assertEquals("x", node.getExtra());
    }

    @Test
    void nullInputs() {
        // A null result comes only when both arguments are null; the next case but one shows that
        // a null row with a list still gives a Playlist.
        assertNull(convert.convert(null, null));
        // Without the cast, convert(null) is ambiguous between the PlaylistI18nDDO and
        // PlaylistNodeDDO overloads and does not compile.
        assertNull(convert.convert((PlaylistNodeDDO) null));
        // A null DDO with an empty list gives a Playlist whose i18ns list is empty, not null.
        assertEquals(0, convert.convert(null, Collections.emptyList()).getI18ns().size());
        // A null i18n list stays null on the model instead of becoming an empty list.
        assertNull(convert.convert(new PlaylistDDO(), null).getI18ns());
        // null ids and numbers are not unboxed
        assertNotNull(convert.convert(new PlaylistNodeDDO()));
    }
}
