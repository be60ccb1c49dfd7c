/*
 * Checks how PlaylistVersionService picks, caches and reports the valid version of a playlist
 * tree's root, how it walks up from a playlist to its root, and how it runs tasks per root. Before
 * each test the id range 9300 to 9399 is cleared from four tables, a small tree with versions and
 * product rows is inserted, and every root's cached version is deleted. Each test therefore starts
 * from the database rows rather than from leftovers in Redis. Results are read both from return
 * values and from the shared MetaCacheContext, where the service leaves the root version it used.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.web.tools.VodException;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;
import com.jalvonor.vod.meta.cache.service.common.PlaylistVersionService;
import com.jalvonor.vod.meta.cache.util.MetaCacheContext;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistRefListSubType;
import com.jalvonor.vod.meta.model.database.tools.playlist.PlaylistIdTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * PlaylistVersionService over MariaDB (playlist, playlist_node, playlist_node_version and the
 * product table the product check reads, from the start's schema.sql) and the protobuf Redis template.
 */
@SpringBootTest(classes = VodApplication.class)
class MetaPlaylistVersionTest {

    // tree: root node 9301 holds playlist 9311; nodes 9302 and 9304 put playlists 9312 and 9313
    // under 9311; playlist 9313 refers to 9317, which no node holds. Root 9303 (product disabled)
    // holds the on-the-air ref list 9314.
    static final long ROOT = 9301, ROOT_DISABLED = 9303, ROOT_NO_VERSION = 9305, ROOT_DELETED = 9306;
    /**
     * Built by PlaylistIdTools for the on-the-air ref list sub type; the walk from it is expected
     * to reach the root whose product is disabled.
     */
    static final long ON_THE_AIR_ALL = PlaylistIdTools.getId("10000000", EPlaylistRefListSubType.ON_THE_AIR);

    @Autowired
    PlaylistVersionService service;
    @Autowired
    ProtobufRedisTemplate protobufRedisTemplate;
    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Deleting only the reserved id range leaves other rows untouched while still letting the
        // test rerun.
        jdbc.update("delete from product where id between 9300 and 9399");
        jdbc.update("delete from playlist_node where id between 9300 and 9399");
        jdbc.update("delete from playlist where id between 9300 and 9399");
        jdbc.update("delete from playlist_node_version where playlist_node_id between 9300 and 9399");
        // A null parent marks a top-level root; child nodes give the id of the playlist they sit
        // under, 9311 here.
        node(ROOT, null, 9311);
        node(9302, 9311L, 9312);
        node(9304, 9311L, 9313);
        node(ROOT_DISABLED, 0L, 9314);
        node(ROOT_NO_VERSION, null, 9315);
        // The ref_id link lets a lookup for 9317 climb through 9313 to ROOT even though no node
        // holds 9317.
        jdbc.update("insert into playlist (id, ref_id) values (9313, 9317)");
        jdbc.update("insert into playlist (id, sub_type, list_type) values (9314, 'ON_THE_AIR', 'REF_LIST')");
        // ROOT has valid versions 1 and 2, and version 3 has status 1, so the newest valid version
        // is 2, which fetchForQuery must return. ROOT_DELETED's only version has act 1, and
        // ROOT_NO_VERSION gets no version row at all.
        version(ROOT, 1, 0, 0);
        version(ROOT, 2, 0, 0);
        version(ROOT, 3, 1, 0);  // disabled: not valid
        version(ROOT_DISABLED, 1, 0, 0);
        version(ROOT_DELETED, 1, 0, 1);
        // Status 1 marks ROOT_DISABLED's product as disabled; ROOT_DELETED has no product row.
        jdbc.update("insert into product (id, root_node_id, status) values (9301, ?, 0), (9303, ?, 1), (9305, ?, 0)",
                ROOT, ROOT_DISABLED, ROOT_NO_VERSION);
        // The cache lives in Redis and outlasts a test, so without these deletions a version
        // cached earlier would hide the rows just inserted.
        for (long root : new long[]{ROOT, ROOT_DISABLED, ROOT_NO_VERSION, ROOT_DELETED}) {
            service.deleteCache(root);
        }
    }

    void node(long id, Long parent, long vmsId) {
        jdbc.update("insert into playlist_node (id, parent_playlist_id, node_type, vms_id) values (?, ?, 'PLAYLIST', ?)", id, parent, vmsId);
    }

    void version(long root, long version, int status, int act) {
        jdbc.update("insert into playlist_node_version (playlist_node_id, version, status, act) values (?, ?, ?, ?)", root, version, status, act);
    }

    @Test
    void fetchForQueryLoadsCachesAndSetsTheContext() {
        PlaylistNodeVersion version = service.fetchForQuery(ROOT);
        assertEquals(2L, version.getVersion());
        assertEquals(ROOT, version.getPlaylistNodeId());
        // The service also puts the exact object it returned into the context under
        // rootNodeVersion.
        assertSame(version, MetaCacheContext.getContext().get("rootNodeVersion"));
        // The same version is stored under the root's key, in protobuf form.
        PlaylistNodeVersion cached = (PlaylistNodeVersion) protobufRedisTemplate.opsForValue().get(MetaRedisKey.KEY_PLAYLIST_NODE_VERSION.key(ROOT));
        assertEquals(2L, cached.getVersion());
        // read through: a newer row is not seen until the cache is deleted
        version(ROOT, 4, 0, 0);
        assertEquals(2L, service.fetchForQuery(ROOT).getVersion());
        service.deleteCache(ROOT);
        // Only after deleteCache does the service read the rows again and return the new version
        // 4, which has status 0 and act 0.
        assertEquals(4L, service.fetchForQuery(ROOT).getVersion());
    }

    @Test
    void missingOrDeletedRootThrows() {
        // Error code 306 is raised for a root with no version row, and 307 for one whose version
        // is marked deleted.
        assertEquals(306, assertThrows(VodException.class, () -> service.fetchForQuery(ROOT_NO_VERSION)).getErrCode());
        assertEquals(307, assertThrows(VodException.class, () -> service.fetchForQuery(ROOT_DELETED)).getErrCode());
        // the deleted version stays cached and keeps failing
        assertEquals(307, assertThrows(VodException.class, () -> service.fetchForQuery(ROOT_DELETED)).getErrCode());
    }

    @Test
    void searchTreeRootNodeIdsWalksParentsRefsAndOnTheAir() {
        // 9312 is held by node 9302 under playlist 9311, which root 9301 holds, so the walk ends
        // at ROOT.
        assertEquals(Collections.singletonList(ROOT), service.searchTreeRootNodeIds(9312L));
        assertEquals(Collections.singletonList(ROOT), service.searchTreeRootNodeIds(9317L));
        // Checked with contains, so roots from other rows may also be listed.
        assertTrue(service.searchTreeRootNodeIds(ON_THE_AIR_ALL).contains(ROOT_DISABLED));
        // An id with no node, ref or playlist yields an empty list, not null.
        assertEquals(Collections.emptyList(), service.searchTreeRootNodeIds(9399L));
    }

    @Test
    void syncTasksRunOncePerValidRootWithItsVersion() {
        List<Object> seen = new ArrayList<>();
        // The task records the root of the version the service placed in the context before
        // running it, so seen gets one entry per run.
        Runnable task = () -> seen.add(((PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion")).getPlaylistNodeId());
        // 9312 and 9317 share the root; the disabled product and the missing version are skipped
        service.syncTaskForPids(Arrays.asList(9312L, 9317L, 9314L), task);
        // 9314 sits under ROOT_DISABLED, whose product has status 1, so only ROOT's run is
        // recorded. It runs once even though two playlists lead to it.
        assertEquals(Collections.singletonList(ROOT), seen);
        seen.clear();
        // The outcome is the same when roots are given directly: ROOT_NO_VERSION lacks a version
        // and ROOT_DISABLED an enabled product, so ROOT alone runs.
        service.syncTaskForNodes(Arrays.asList(ROOT_NO_VERSION, ROOT_DISABLED, ROOT), task);
        assertEquals(Collections.singletonList(ROOT), seen);
        assertEquals(true, MetaCacheContext.getContext().get("rootNodeDelete"));
    }
}
