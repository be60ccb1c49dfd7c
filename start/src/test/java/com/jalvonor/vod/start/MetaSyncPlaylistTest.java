/*
 * Runs SyncPlaylistService against Redis and the playlist_node Elasticsearch index, then checks
 * each write and removal by reading the exact keys and documents back. Before each test the
 * context holds root 9401 at version 7 with deletes on. Keys then end in ":9401:7" and are read
 * through the protobuf template. Two tests change these flags: one shows that removing versioned
 * keys needs rootNodeDelete, the other that without a version the plain JSON keys are used. Index
 * state is read through indexed(), which refreshes first so documents written just before can be
 * found.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.web.tools.VodException;
import com.jalvonor.vod.es.api.model.service.playlist.PlaylistNodeIndex;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.meta.cache.model.playlist.NodeDisplay;
import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistTag;
import com.jalvonor.vod.meta.cache.model.playlist.Product;
import com.jalvonor.vod.meta.cache.service.sync.SyncPlaylistService;
import com.jalvonor.vod.meta.cache.util.EsCache;
import com.jalvonor.vod.meta.cache.util.MetaCacheContext;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpStatus;

/**
 * SyncPlaylistService writes a playlist tree to Redis and the playlist_node index and removes
 * it again. With a root version in MetaCacheContext the keys carry ":{root}:{version}" and go
 * through the protobuf template; without one they are the plain keys of the JSON template.
 */
@SpringBootTest(classes = VodApplication.class)
class MetaSyncPlaylistTest {

    /**
     * PL is the playlist that every node here belongs to, and the parent id that indexed() filters
     * on.
     */
    static final long ROOT = 9401, VERSION = 7, PL = 9411;
    /**
     * Versioned key suffix ":9401:7", appended to every protobuf key the tests read.
     */
    static final String V = ":" + ROOT + ":" + VERSION;

    @Autowired
    SyncPlaylistService sync;
    @Autowired
    ProtobufRedisTemplate pb;
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    EsCache esCache;

    @BeforeAll
    static void index(@Autowired EsCache esCache) throws Exception {
        // Rebuilt once per class through MetaEsCacheTest's helper, before any test writes
        // documents to it.
        MetaEsCacheTest.recreate(esCache, "playlist_node", "playlist_node");
    }

    @BeforeEach
    void context() {
        PlaylistNodeVersion version = new PlaylistNodeVersion().setPlaylistNodeId(ROOT).setVersion(VERSION);
        // Set before every test, which undoes the changes the last two tests make to the shared
        // context.
        MetaCacheContext.getContext().set("rootNodeVersion", version);
        // Lets removals delete versioned keys; versionedKeysStayUnlessDeletesAreOn shows they stay
        // when this is false.
        MetaCacheContext.getContext().set("rootNodeDelete", true);
    }

    static PlaylistNode node(long id, EPlaylistNodeType type, long vmsId, String extra) {
        PlaylistNode node = new PlaylistNode();
        node.setId(id);
        node.setNodeType(type);
        node.setVmsId(vmsId);
        // The sort number equals the id, so merge and removal by sort number reach the node with
        // that id; the cast keeps the small ids used here unchanged.
        node.setSortNo((int) id);
        node.setExtra(extra);
        return node;
    }

    static Playlist playlist() {
        Playlist playlist = new Playlist();
        playlist.setId(PL);
        playlist.setName("t009-top");
        return playlist;
    }

    /** node id to extra of the playlist's documents in playlist_node, "lineked" ones marked. */
    Map<Long, String> indexed() {
        // Refreshed first so documents indexed just before are visible to the search.
        MetaEsCacheTest.refresh("playlist_node");
        Set<PlaylistNodeIndex> docs = esCache.search(ESSearchParameter.builder().index("playlist_node").type("playlist_node").size(50)
                .add(ESTermFilterBuilder.builder("parentPlaylistId").setValue(PL)));
        Map<Long, String> result = new TreeMap<>();
        // A type of "lineked" marks documents written by saveOnTheAirLinkedNodes; the suffix lets
        // one map compare regular and linked nodes, so node 9423 with extra "c" appears as
        // "c/linked".
        docs.forEach(d -> result.put(d.getId(), d.getExtra() + ("lineked".equals(d.getType()) ? "/linked" : "")));
        return result;
    }

    @Test
    void savesAndRemovesAPlaylistTree() {
        PlaylistNode sub = node(9421, EPlaylistNodeType.PLAYLIST, 9431, "a");
        PlaylistNode video = node(9422, EPlaylistNodeType.VIDEO, 9432, "b");
        PlaylistTag tag = new PlaylistTag();
        tag.setNodeId(9421L);
        tag.setProductId(5L);
        // Only sub (9421) is a PLAYLIST node. The tag for node 9421 and product 5 ends up in the
        // hash "tgs:9421" under field "5".
        sync.savePlaylistAll(playlist(), Arrays.asList(sub, video), Collections.singletonList(tag));

        assertEquals("t009-top", ((Playlist) pb.opsForValue().get("pl:" + PL + V)).getName());
        assertEquals(PL, ((Playlist) pb.opsForValue().get("pln:t009-top" + V)).getId());
        // "plni:" maps the child playlist's vmsId 9431 to its node id 9421.
        assertEquals(9421L, pb.opsForValue().get("plni:9431" + V));
        assertEquals("a", ((PlaylistNode) pb.opsForValue().get("node:9421" + V)).getExtra());
        assertFalse(pb.hasKey("node:9422" + V)); // node keys are written for PLAYLIST nodes only
        assertEquals(9421L, ((List<PlaylistTag>) pb.opsForHash().get("tgs:9421" + V, "5")).get(0).getNodeId());
        // The set "plv_keys" records versioned keys that were written, here the playlist key
        // itself.
        assertTrue(pb.opsForSet().isMember("plv_keys" + V, "pl:" + PL + V));
        Map<Long, String> expected = new TreeMap<>();
        expected.put(9421L, "a");
        expected.put(9422L, "b");
        assertEquals(expected, indexed());

        // linked on-the-air nodes survive a new save of the regular nodes
        sync.saveOnTheAirLinkedNodes(PL, Collections.singletonList(node(9423, EPlaylistNodeType.VIDEO, 9433, "c")));
        // Saving only video replaces the regular nodes, so 9421 leaves the index while the linked
        // 9423 stays.
        sync.savePlaylistNodes(PL, Collections.singletonList(video));
        expected.remove(9421L);
        expected.put(9423L, "c/linked");
        assertEquals(expected, indexed());
        // merge replaces only the given nodes; removal by the same identities drops them
        sync.mergePlaylistNodesBySortNo(PL, Collections.singletonList(node(9422, EPlaylistNodeType.VIDEO, 9432, "b2")));
        expected.put(9422L, "b2");
        assertEquals(expected, indexed());
        // Removing by video's sort number 9422 also drops the merged "b2" document, since both
        // carry sort number 9422.
        sync.removeNodesBySortNo(PL, Collections.singletonList(video));
        expected.remove(9422L);
        assertEquals(expected, indexed());
        // 9421 is already gone from the index, so this call is checked through the Redis keys of
        // the PLAYLIST node, node:9421 and plni:9431.
        sync.removePlaylistNodes(PL, Arrays.asList(sub, video));
        assertFalse(pb.hasKey("node:9421" + V));
        assertFalse(pb.hasKey("plni:9431" + V));
        sync.removePlaylist(playlist());
        assertFalse(pb.hasKey("pl:" + PL + V));
        assertFalse(pb.hasKey("pln:t009-top" + V));
        // After product 5, the only field, is removed for node 9421, the tags key no longer
        // exists.
        sync.removePlaylistTags(5L, Collections.singletonList(9421L));
        assertFalse(pb.hasKey("tgs:9421" + V));
    }

    @Test
    void displaysLinksSystemListsRootAndProducts() {
        NodeDisplay d7 = display(9421, 7, "movie"), d8 = display(9421, 8, "list");
        // Displays go into "nd:{node}" with the product id as hash field, giving 9421 the fields
        // "7" and "8" and 9422 the field "7".
        sync.saveNodeDisplays(Arrays.asList(d7, d8, display(9422, 7, "uc")));
        assertEquals("list", ((NodeDisplay) pb.opsForHash().get("nd:9421" + V, "8")).getDisplayType());
        // Removes field "7" from both nodes, leaving only "8" under 9421.
        sync.removeNodeDisplays(7L, Arrays.asList(9421L, 9422L));
        assertEquals(Collections.singleton("8"), pb.opsForHash().keys("nd:9421" + V));

        // Links are members of the set "pini-{root}-{playlist}", one member per node id.
        sync.addPlaylistNodeLink(ROOT, PL, 9421L);
        sync.addPlaylistNodeLink(ROOT, PL, 9422L);
        sync.removePlaylistNodeLink(ROOT, PL, 9421L);
        assertEquals(Collections.singleton(9422L), pb.opsForSet().members("pini-" + ROOT + "-" + PL + V));
        // A null node id removes the whole set rather than one member.
        sync.removePlaylistNodeLink(ROOT, PL, null);
        assertFalse(pb.hasKey("pini-" + ROOT + "-" + PL + V));

        PlaylistNode popular = node(9424, EPlaylistNodeType.VIDEO, 9434, "p");
        // POPULAR_VIDEOS is stored as a single value, while GENRES_FOR_LIBRARY keeps one hash
        // field per given id, as the two reads below show.
        sync.saveSysPlaylistNode(ROOT, "POPULAR_VIDEOS", "9424", popular);
        sync.saveSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9424", popular);
        assertEquals("p", ((PlaylistNode) pb.opsForValue().get("sl-" + ROOT + "-POPULAR_VIDEOS" + V)).getExtra());
        assertEquals("p", ((PlaylistNode) pb.opsForHash().get("sl-" + ROOT + "-GENRES_FOR_LIBRARY" + V, "9424")).getExtra());
        sync.removeSysPlaylistNode(ROOT, "POPULAR_VIDEOS", "9424");
        sync.removeSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9424");
        assertFalse(pb.hasKey("sl-" + ROOT + "-POPULAR_VIDEOS" + V));
        assertFalse(pb.hasKey("sl-" + ROOT + "-GENRES_FOR_LIBRARY" + V));

        // The root node is stored under the node key of its own id, "node:9401" plus the suffix.
        sync.saveRootPlaylistNode(node(ROOT, EPlaylistNodeType.PLAYLIST, PL, "r"));
        assertEquals("r", ((PlaylistNode) pb.opsForValue().get("node:" + ROOT + V)).getExtra());
        sync.removeRootPlaylistNode(ROOT);
        assertFalse(pb.hasKey("node:" + ROOT + V));

        Product product = new Product();
        product.setId(9409L);
        sync.saveProduct(product);
        // The product is read back through the service itself, and reads as null once removed.
        assertEquals(9409L, sync.getProduct(9409L).getId());
        sync.removeProduct(9409L);
        assertNull(sync.getProduct(9409L));
    }

    @Test
    void removingOneSystemListNodeKeepsTheOthers() {
        PlaylistNode node = node(9424, EPlaylistNodeType.VIDEO, 9434, "p");
        sync.saveSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9424", node);
        sync.saveSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9425", node);
        // Only field "9424" goes, so the genre hash keeps "9425"; the last call removes that field
        // too, so none is left behind.
        sync.removeSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9424");
        assertEquals(Collections.singleton("9425"), pb.opsForHash().keys("sl-" + ROOT + "-GENRES_FOR_LIBRARY" + V));
        sync.removeSysPlaylistNode(ROOT, "GENRES_FOR_LIBRARY", "9425");
    }

    @Test
    void anEmptyNodeListRemovesNoDocument() {
        // One regular document, 9425 with extra "e", gives the empty calls below something they
        // could remove.
        sync.savePlaylistNodes(PL, Collections.singletonList(node(9425, EPlaylistNodeType.VIDEO, 9435, "e")));
        Map<Long, String> before = indexed();
        // Empty lists for removal and merge must leave the index exactly as it was.
        sync.removeNodesBySortNo(PL, Collections.emptyList());
        sync.mergePlaylistNodesBySortNo(PL, Collections.emptyList());
        assertEquals(before, indexed());
        assertEquals("e", before.get(9425L));
        // Removing no nodes must not throw; nothing further is checked.
        sync.removePlaylistNodes(PL, Collections.emptyList());
    }

    static NodeDisplay display(long nodeId, long productId, String displayType) {
        NodeDisplay display = new NodeDisplay();
        display.setNodeId(nodeId);
        display.setProductId(productId);
        display.setDisplayType(displayType);
        return display;
    }

    @Test
    void versionedKeysStayUnlessDeletesAreOn() {
        // With deletes off, removePlaylist leaves the versioned key in place, as the next
        // assertion shows.
        MetaCacheContext.getContext().set("rootNodeDelete", false);
        sync.savePlaylist(playlist());
        sync.removePlaylist(playlist());
        assertTrue(pb.hasKey("pl:" + PL + V));
        MetaCacheContext.getContext().set("rootNodeDelete", true);
        sync.removePlaylist(playlist());
        assertFalse(pb.hasKey("pl:" + PL + V));
    }

    @Test
    void withoutAVersionKeysAreOldAndPlain() {
        // With no version the keys lose the suffix and are read through the JSON RedisTemplate.
        MetaCacheContext.getContext().set("rootNodeVersion", null);
        MetaCacheContext.getContext().set("rootNodeDelete", false);
        sync.savePlaylist(playlist());
        assertEquals("t009-top", ((Playlist) redisTemplate.opsForValue().get("pl:" + PL)).getName());
        // Even with deletes off, the plain unversioned key is removed.
        sync.removePlaylist(playlist());
        assertFalse(redisTemplate.hasKey("pl:" + PL));
        // the node index needs the root version: the failure comes out as the annotated VodException
        VodException e = assertThrows(VodException.class, () -> sync.savePlaylistNodes(PL, Collections.emptyList()));
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, e.getHttpStatus());
    }
}
