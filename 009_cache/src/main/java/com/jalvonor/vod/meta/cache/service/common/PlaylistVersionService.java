/*
 * Manages cached root-node versions of playlist trees and runs sync work once per affected tree
 * root. fetchForQuery reads a version from Redis, falls back to the latest valid database row and
 * caches it. It rejects deleted roots and publishes the version into MetaCacheContext under
 * "rootNodeVersion". searchTreeRootNodeIds climbs parent links and ref references from a playlist
 * to collect candidate root node ids. syncTaskForPids and syncTaskForNodes call fetchForQuery
 * before each task run, so the caller's Runnable takes the current root from the context rather
 * than from parameters.
 */
package com.jalvonor.vod.meta.cache.service.common;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.database.tool.access.SqlScalars;
import com.jalvonor.vod.common.web.tools.VodException;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;
import com.jalvonor.vod.meta.cache.util.MetaCacheContext;
import com.jalvonor.vod.meta.cache.util.MetaCacheUtil;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistListType;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeVersionAct;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistRefListSubType;
import com.jalvonor.vod.meta.model.database.constants.playlist.PlaylistConstants;
import com.jalvonor.vod.meta.model.database.dao.PlaylistVersionDao;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeVersionDDO;
import com.jalvonor.vod.meta.model.database.tools.playlist.PlaylistIdTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * 栏目版本信息服务
 */
@Service
public class PlaylistVersionService {

    private static final Logger log = LoggerFactory.getLogger(PlaylistVersionService.class);

    /**
     * 递归查询节点树时，允许的最大次数
     */
    private static final int MAX_SEARCH_DEPTH = 20;

    /**
     * Both dependencies are injected through the setter methods below, not through the
     * constructor.
     */
    private PlaylistVersionDao playlistVersionDao;

    private ProtobufRedisTemplate protobufRedisTemplate;

    public PlaylistVersionService() {
    }

    @Autowired
    public void setPlaylistNodeVersionDao(PlaylistVersionDao playlistVersionDao) {
        this.playlistVersionDao = playlistVersionDao;
    }

    @Autowired
    public void setProtobufRedisTemplate(ProtobufRedisTemplate protobufRedisTemplate) {
        this.protobufRedisTemplate = protobufRedisTemplate;
    }

    /**
     * After deletion the next fetchForQuery misses the cache and reloads from the database.
     */
    public void deleteCache(Long rootNodeId) {
        String key = MetaRedisKey.KEY_PLAYLIST_NODE_VERSION.key(rootNodeId);
        protobufRedisTemplate.delete(key);
    }

    /**
     * Null or empty keys return early, so no blank member enters the Redis set. Because it is a
     * set, adding the same key twice stores it once.
     */
    public void savePlvKey(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        String plvKeysKey = MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLV_KEYS);
        protobufRedisTemplate.opsForSet().add(plvKeysKey, key);
    }

    /**
     * All keys go into the set in a single add call. The early return also avoids calling add with
     * no members.
     */
    public void savePlvKey(Collection<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        String plvKeysKey = MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLV_KEYS);
        protobufRedisTemplate.opsForSet().add(plvKeysKey, keys.toArray());
    }

    public PlaylistNodeVersion fetchForQuery(Long rootNodeId) {
        String key = MetaRedisKey.KEY_PLAYLIST_NODE_VERSION.key(rootNodeId);
        // Only PlaylistNodeVersion objects are written under this key, which is why the cast
        // holds.
        PlaylistNodeVersion version = (PlaylistNodeVersion) protobufRedisTemplate.opsForValue().get(key);
        if (version == null) {
            PlaylistNodeVersionDDO ddo = playlistVersionDao.getLatestValid(rootNodeId);
            if (ddo == null) {
                // Error 306 means no valid version row exists for this root.
                throw new VodException(HttpStatus.NOT_FOUND, 4, 306, "[meta-playlist_version] not exist.");
            }
            version = new PlaylistNodeVersion();
            BeanUtils.copyProperties(ddo, version);
            // Deleted versions are cached as well, so the delete check below runs on both the
            // cache and database paths.
            protobufRedisTemplate.opsForValue().set(key, version);
        }
        // A root whose act equals the DELETE ordinal is refused with error 307, even when the
        // version came from the cache.
        if (version.getAct() == EPlaylistNodeVersionAct.DELETE.ordinal()) {
            throw new VodException(HttpStatus.NOT_FOUND, 4, 307, "[meta-playlist_node] root is deleted.");
        }
        // Later code in the same context, such as the task run by syncTaskForNodes, reads the root
        // version from here.
        MetaCacheContext.getContext().set("rootNodeVersion", version);
        return version;
    }
    public List<Long> searchTreeRootNodeIds(Long playlistId) {
        // A set is used because one root can be reached through several parents or references.
        // Duplicates collapse before the database call.
        Set<Long> result = new HashSet<>();
        recursiveFindRootNode(playlistId, result, 1);
        // An empty result skips the DAO call, so it is never given an empty id list.
        if (result.isEmpty()) {
            return Collections.emptyList();
        }
        return playlistVersionDao.getTreeRootNodeIds(new ArrayList<>(result));
    }

    public void syncTaskForPids(List<Long> pids, Runnable task) {
        Set<Long> rootNodeIds = new HashSet<>();
        // Roots from all playlists merge into one set. For example, pids 10 and 11 under the same
        // root 5 run the task once for root 5.
        pids.forEach(e -> rootNodeIds.addAll(searchTreeRootNodeIds(e)));
        syncTaskForNodes(rootNodeIds, task);
    }

    public void syncTaskForNodes(Collection<Long> rootNodeIds, Runnable task) {
        for (Long nodeId : rootNodeIds) {
            try {
                // Roots whose product is not valid are logged and skipped, and the task does not
                // run for them.
                if (!playlistVersionDao.checkProductValid(nodeId)) {
                    log.info("rootNodeId {} is disable.", nodeId);
                    continue;
                }
                // This throws VodException for a missing or deleted root, which the catch below
                // logs before moving on to the next root. On success it also sets
                // "rootNodeVersion" for the task.
                fetchForQuery(nodeId);
                MetaCacheContext.getContext().set("rootNodeDelete", true);
                task.run();
            } catch (VodException e) {
                log.warn("Sync root fail. nodeId:{}, errCode:{}", nodeId, e.getErrCode(), e);
            } catch (Exception e) {
                log.warn("Sync root fail seriously. nodeId -> {}", nodeId, e);
            }
        }
    }

    /**
     * The result collects node ids taken from getId(), while the recursion walks playlist ids.
     */
    private void recursiveFindRootNode(Long playlistId, Set<Long> result, int depth) {
        if (playlistId == null) {
            return;
        }
        // Depth starts at 1, so at most 20 levels are walked. This stops cyclic parent or ref
        // links from recursing forever. Roots found before the limit are kept.
        if (depth > MAX_SEARCH_DEPTH) {
            log.warn("Number of recursive calls is too large for find root node");
            return;
        }
        List<PlaylistNodeDDO> nodes = playlistVersionDao.getParentNodes(playlistId);
        for (PlaylistNodeDDO node : nodes) {
            // A node with no parent, or with a parent id of 0 or less, is a tree root.
            if (node.getParentPlaylistId() == null || node.getParentPlaylistId() <= 0) {
                result.add(node.getId());
            } else {
                recursiveFindRootNode(node.getParentPlaylistId(), result, depth + 1);
            }
        }
        Consumer<List<Object>> consumer = ids -> {
            for (Object e : ids) {
                // Raw query scalars are converted through toString, so Integer, Long and
                // BigInteger ids all map to Long.
                Long id = Long.valueOf(e.toString());
                // Self-references are skipped so a playlist that refers to itself does not recurse
                // immediately.
                if (!Objects.equals(id, playlistId)) {
                    recursiveFindRootNode(id, result, depth + 1);
                }
            }
        };
        // Playlists whose ref_id points at this playlist also lead to the roots that contain them.
        SqlScalars sqlScalars = new SqlScalars("select id from playlist where ref_id =:refId");
        sqlScalars.addParameter("refId", playlistId);
        List<Object> refIds = playlistVersionDao.query(null, sqlScalars, false);
        consumer.accept(refIds);
        // Both ids are derived from the same original id with different sub types.
        long onTheAirAllId = PlaylistIdTools.getId(PlaylistConstants.DEFAULT_TV_ON_THE_AIR_ORIGINAL_ID, EPlaylistRefListSubType.ON_THE_AIR);
        long onTheAirLinkedId = PlaylistIdTools.getId(PlaylistConstants.DEFAULT_TV_ON_THE_AIR_ORIGINAL_ID, EPlaylistRefListSubType.ON_THE_AIR_LINKED);
        // When the current playlist is either on-the-air list, every REF_LIST playlist of the
        // ON_THE_AIR sub type is walked as well.
        if (Objects.equals(playlistId, onTheAirAllId) || Objects.equals(playlistId, onTheAirLinkedId)) {
            SqlScalars onTheAirQuery = new SqlScalars("select id from playlist where sub_type = :subType and list_type = :listType");
            onTheAirQuery.addParameter("subType", EPlaylistRefListSubType.ON_THE_AIR.name());
            onTheAirQuery.addParameter("listType", EPlaylistListType.REF_LIST.name());
            List<Object> onTheAirIds = playlistVersionDao.query(null, onTheAirQuery, false);
            consumer.accept(onTheAirIds);
        }
    }
}
