/*
 * Mirrors playlist metadata into Redis and playlist-node documents into Elasticsearch, for sync
 * code that pushes playlist, node, tag, display, system-list and product changes. Nearly every
 * Redis write picks a store per key: the plain RedisTemplate when the key is in the old format,
 * otherwise ProtobufRedisTemplate, after which the same key is passed to
 * PlaylistVersionService.savePlvKey; new-format deletes mostly run only while
 * MetaCacheUtil.isPLDelete() is true. Methods that reach Elasticsearch read a PlaylistNodeVersion
 * stored under "rootNodeVersion" in MetaCacheContext, so callers must put it there first or those
 * calls fail on a null dereference. Node documents tagged with type "lineked" form a separate set
 * that the ordinary node replace and delete paths leave alone.
 */
package com.jalvonor.vod.meta.cache.service.sync;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.web.aop.annotation.ExceptionConverter;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.playlist.PlaylistNodeIndex;
import com.jalvonor.vod.meta.cache.constant.MetaRedisKey;
import com.jalvonor.vod.meta.cache.model.playlist.NodeDisplay;
import com.jalvonor.vod.meta.cache.model.playlist.Playlist;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNode;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistNodeVersion;
import com.jalvonor.vod.meta.cache.model.playlist.PlaylistTag;
import com.jalvonor.vod.meta.cache.model.playlist.Product;
import com.jalvonor.vod.meta.cache.service.common.PlaylistVersionService;
import com.jalvonor.vod.meta.cache.util.EsCache;
import com.jalvonor.vod.meta.cache.util.MetaCacheContext;
import com.jalvonor.vod.meta.cache.util.MetaCacheUtil;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;
import com.jalvonor.vod.meta.model.database.constants.playlist.ESystemListSubType2;

import common.config.tools.config.ConfigTools3;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Spring singleton that holds only injected collaborators; the root node version is read from
 * MetaCacheContext on each call, not kept in a field.
 */
@Service
public class SyncPlaylistService {

    /**
     * Used for old-format keys and for the "products" hash, which has no new-format path.
     */
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * Used for new-format keys; in this class every write through it is followed by savePlvKey for
     * the same key or keys, while deletes are not recorded.
     */
    private ProtobufRedisTemplate protobufRedisTemplate;

    /**
     * Upserts node documents and runs delete-by-query against the playlist node index.
     */
    private EsCache esCache;

    /**
     * Receives each new-format key right after it is written.
     */
    private PlaylistVersionService playlistVersionService;

    /**
     * Collaborators arrive through setter injection, so a bean built by hand without these setters
     * has null fields.
     */
    @Autowired
    public void setRedisTemplate(RedisTemplate<String, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @Autowired
    public void setProtobufRedisTemplate(ProtobufRedisTemplate protobufRedisTemplate) {
        this.protobufRedisTemplate = protobufRedisTemplate;
    }

    @Autowired
    public void setEsCache(EsCache esCache) {
        this.esCache = esCache;
    }

    @Autowired
    public void setPlaylistVersionService(PlaylistVersionService playlistVersionService) {
        this.playlistVersionService = playlistVersionService;
    }

    /**
     * Hands out only the old-format template; new-format keys are written through the protobuf
     * template instead.
     */
    public RedisTemplate<String, Object> getRedis() {
        return redisTemplate;
    }

    /*
    存储PlaylistAll信息
     */
    @ExceptionConverter
    public void savePlaylistAll(Playlist playlist, List<PlaylistNode> nodes, List<PlaylistTag> tags) {
        savePlaylist(playlist);
        // Nodes are stored under the playlist's own id; this step clears and rewrites
        // Elasticsearch documents, so rootNodeVersion must already be in the context.
        savePlaylistNodes(playlist.getId(), nodes);
        savePlaylistTags(tags);
    }

    /*
    存储Playlist信息
     */
    @ExceptionConverter
    public void savePlaylist(Playlist playlist) {

        // Two keys: one by playlist id and, when the name is non-empty, one by name; both hold the
        // whole Playlist object, not just its id.
        String plKey = MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST, playlist.getId());
        String nplKey = StringUtils.isNotEmpty(playlist.getName())
                ? MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_NAME_TO_PLAYLIST_ID, playlist.getName())
                : null;

        // The format is decided once for the playlist via isOldPLKey, while node methods ask the
        // PLKey returned by splicePLKey.
        if (MetaCacheUtil.isOldPLKey()) {
            redisTemplate.opsForValue().set(plKey, playlist);
            if (StringUtils.isNotEmpty(nplKey)) {
                redisTemplate.opsForValue().set(nplKey, playlist);
            }
        } else {
            protobufRedisTemplate.opsForValue().set(plKey, playlist);
            // Each new-format key is recorded right after its own write, so the name key is
            // recorded only when it was written.
            playlistVersionService.savePlvKey(plKey);
            if (StringUtils.isNotEmpty(nplKey)) {
                protobufRedisTemplate.opsForValue().set(nplKey, playlist);
                playlistVersionService.savePlvKey(nplKey);
            }

        }
    }

    /*
    存储PlaylistNodes信息
     */
    @ExceptionConverter
    public void savePlaylistNodes(long playlistId, List<PlaylistNode> nodes) {
        // Replace semantics: all non-linked Elasticsearch documents under the current root node
        // and this parent playlist are deleted, then the given nodes are added; a null or empty
        // list therefore just clears them. Only Elasticsearch is cleared here, Redis node keys
        // from earlier writes are not deleted.
        deleteAllNodes(playlistId);
        if (CollectionUtils.isNotEmpty(nodes)) {
            addPlaylistNodes(playlistId, nodes);
        }
    }

    /**
     * 存储OnTheAir关联节点信息
     *
     * @param nodes
     */
    @ExceptionConverter
    public void saveOnTheAirLinkedNodes(long playlistId, List<PlaylistNode> nodes) {
        // Same replace pattern, scoped to "lineked" documents, so the playlist's ordinary node
        // documents survive; an empty list clears only the linked set.
        deleteOnTheAirLinkedAllNodes(playlistId);
        if (CollectionUtils.isNotEmpty(nodes)) {
            addOnTheAirLinkedNodes(playlistId, nodes);
        }
    }

    /*
    存储RootPlaylistNode信息
     */
    public void saveRootPlaylistNode(PlaylistNode rootNode) {
        // PLKey carries both the spliced key and whether it is old format, so the store choice
        // follows the key itself.
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_PLAYLIST_NODE, rootNode.getId());
        if (key.isOld()) {
            redisTemplate.opsForValue().set(key.getKey(), rootNode);
        } else {
            protobufRedisTemplate.opsForValue().set(key.getKey(), rootNode);
            playlistVersionService.savePlvKey(key.getKey());
        }

    }

    /*
    删除RootPlaylistNode信息
     */
    public void removeRootPlaylistNode(long rootNodeId) {
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_PLAYLIST_NODE, rootNodeId);
        if (key.isOld()) {
            redisTemplate.delete(key.getKey());
        } else {
            // With deletion switched off, a new-format root node entry stays in Redis and the call
            // does nothing.
            if (MetaCacheUtil.isPLDelete()) {
                protobufRedisTemplate.delete(key.getKey());
            }
        }
    }

    /*
    存储Product信息
     */
    public void saveProduct(Product product) {
        // Products always go into one plain hash named "products", field is the product id as a
        // string, with no version record; a null id throws on toString.
        redisTemplate.opsForHash().put("products", product.getId().toString(), product);
    }

    /*
    删除Product信息
     */
    public void removeProduct(Long productId) {
        redisTemplate.opsForHash().delete("products", productId.toString());
    }

    /**
     * 查询product
     *
     * @param productId
     * @return
     */
    public Product getProduct(Long productId) {
        // Returns null when the field is absent; the cast expects the value written by
        // saveProduct.
        return (Product) redisTemplate.opsForHash().get("products", productId.toString());
    }

    /**
     * Node ids for one root node and playlist pair live in a Redis set, so adding an id already
     * present changes nothing.
     */
    public void addPlaylistNodeLink(Long rootNodeId, Long playlistId, Long nodeId) {
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_PLAYLIST_ID_NODE_ID_LINK, rootNodeId, playlistId);
        if (key.isOld()) {
            redisTemplate.opsForSet().add(key.getKey(), nodeId);
        } else {
            protobufRedisTemplate.opsForSet().add(key.getKey(), nodeId);
            playlistVersionService.savePlvKey(key.getKey());
        }
    }

    public void removePlaylistNodeLink(Long rootNodeId, Long playlistId, Long nodeId) {
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_PLAYLIST_ID_NODE_ID_LINK, rootNodeId, playlistId);
        if (key.isOld()) {
            // A null nodeId drops the whole set for the pair; a non-null one removes just that
            // member.
            if (nodeId == null) {
                redisTemplate.delete(key.getKey());
            } else {
                redisTemplate.opsForSet().remove(key.getKey(), nodeId);
            }
        } else {
            if (MetaCacheUtil.isPLDelete()) {
                if (nodeId == null) {
                    protobufRedisTemplate.delete(key.getKey());
                } else {
                    protobufRedisTemplate.opsForSet().remove(key.getKey(), nodeId);
                }
            }
        }
    }

    /*
    删除Playlist信息
     */
    public void removePlaylist(Playlist playlist) {
        // Mirrors savePlaylist's two keys; the name key is found only if the playlist passed still
        // carries the name it was saved under.
        String plKey = MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST, playlist.getId());
        String nplKey = StringUtils.isNotEmpty(playlist.getName())
                ? MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_NAME_TO_PLAYLIST_ID, playlist.getName())
                : null;
        if (MetaCacheUtil.isOldPLKey()) {
            redisTemplate.delete(plKey);
            if (StringUtils.isNotEmpty(nplKey)) {
                redisTemplate.delete(nplKey);
            }
        } else {
            if (MetaCacheUtil.isPLDelete()) {
                protobufRedisTemplate.delete(plKey);
                if (StringUtils.isNotEmpty(nplKey)) {
                    protobufRedisTemplate.delete(nplKey);
                }
            }
        }
    }

    /*
    删除PlaylistNode信息
     */
    public void removePlaylistNodes(long playlistId, List<PlaylistNode> nodes) {
        // Elasticsearch documents are cleared before the empty check, so even a null or empty list
        // deletes all non-linked node documents for this root and parent.
        deleteAllNodes(playlistId);

        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }

        // Every node loses its node key, whatever its type.
        List<String> nodeKeys = nodes.stream()
                .map(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_NODE, e.getId()))
                .collect(Collectors.toList());
        // Only PLAYLIST-type nodes have a vmsId-to-node-id key; e.g. nodes (id 1, PLAYLIST, vmsId
        // 50) and (id 2, another type) give node keys for 1 and 2 but one lookup key, for 50.
        List<String> plniKeys = nodes.stream()
                .filter(e -> Objects.equals(e.getNodeType(), EPlaylistNodeType.PLAYLIST))
                .map(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_ID_TO_NODE_ID, e.getVmsId()))
                .collect(Collectors.toList());

        if (MetaCacheUtil.isOldPLKey()) {
            redisTemplate.delete(nodeKeys);
            redisTemplate.delete(plniKeys);
        } else {
            if (MetaCacheUtil.isPLDelete()) {
                protobufRedisTemplate.delete(nodeKeys);
                protobufRedisTemplate.delete(plniKeys);
            }
        }
    }

    /*
    删除特定product下对应的rootNodeid的显示信息
     */
    public void removeNodeDisplays(Long productId, List<Long> nodeIds) {
        // A null nodeIds list throws; each node's hash loses only this product's field, so other
        // products' displays remain.
        nodeIds.forEach(e -> {
            MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_NODE_DISPLAY, e);
            if (key.isOld()) {
                redisTemplate.opsForHash().delete(key.getKey(), productId.toString());
            } else {
                if (MetaCacheUtil.isPLDelete()) {
                    protobufRedisTemplate.opsForHash().delete(key.getKey(), productId.toString());
                }
            }
        });

    }

    /**
     * Same per-product field removal on each node's tag hash; here the new-format branch deletes
     * without consulting isPLDelete.
     */
    public void removePlaylistTags(Long productId, List<Long> nodeIds) {
        nodeIds.forEach(e -> {
            MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_PLAYLIST_TAGS, e);

            if (key.isOld()) {
                redisTemplate.opsForHash().delete(key.getKey(), productId.toString());
            } else {
                protobufRedisTemplate.opsForHash().delete(key.getKey(), productId.toString());
            }

        });
    }

    /**
     * One key per root node and subtype; the id argument matters only for subtypes other than
     * POPULAR_VIDEOS.
     */
    public void saveSysPlaylistNode(long rootNodeId, String subType, String id, PlaylistNode playlistNode) {
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_SYSTEM_LIST, rootNodeId, subType);
        // POPULAR_VIDEOS holds a single node as a plain value, so each save overwrites it; every
        // other subtype is a hash from id to node.
        if (Objects.equals(ESystemListSubType2.POPULAR_VIDEOS.name(), subType)) {
            if (key.isOld()) {
                redisTemplate.opsForValue().set(key.getKey(), playlistNode);
            } else {
                protobufRedisTemplate.opsForValue().set(key.getKey(), playlistNode);
                playlistVersionService.savePlvKey(key.getKey());
            }
        } else {
            if (key.isOld()) {
                redisTemplate.opsForHash().put(key.getKey(), id, playlistNode);
            } else {
                protobufRedisTemplate.opsForHash().put(key.getKey(), id, playlistNode);
                playlistVersionService.savePlvKey(key.getKey());
            }
        }
    }

    /**
     * Must get the same subtype as the save, since the subtype decides whether the whole key or
     * one hash field goes.
     */
    public void removeSysPlaylistNode(long rootNodeId, String subType, String id) {
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_SYSTEM_LIST, rootNodeId, subType);
        if (Objects.equals(ESystemListSubType2.POPULAR_VIDEOS.name(), subType)) {
            if (key.isOld()) {
                redisTemplate.delete(key.getKey());
            } else {
                if (MetaCacheUtil.isPLDelete()) {
                    protobufRedisTemplate.delete(key.getKey());
                }
            }
        } else {
            if (key.isOld()) {
                redisTemplate.opsForHash().delete(key.getKey(), id);
            } else {
                if (MetaCacheUtil.isPLDelete()) {
                    protobufRedisTemplate.opsForHash().delete(key.getKey(), id);
                }
            }
        }
    }

    /*
    存储NodeDisplay信息
     */
    public void saveNodeDisplays(List<NodeDisplay> displays) {

        if (CollectionUtils.isEmpty(displays)) {
            return;
        }

        // One Redis hash per node id; e.g. displays (node 7, product 1), (node 7, product 2),
        // (node 9, product 1) give a key for 7 with fields "1" and "2" and a key for 9 with field
        // "1".
        Map<Long, List<NodeDisplay>> displayMap = displays.stream()
                .collect(Collectors.groupingBy(NodeDisplay::getNodeId));

        displayMap.forEach((k, v) -> {
            MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(MetaRedisKey.KEY_NODE_DISPLAY, k);
            // If two displays share node and product, the later one in the list takes the field.
            Map<String, NodeDisplay> displayMap2 = v.stream()
                    .collect(Collectors.toMap(display -> display.getProductId().toString(), Function.identity(), (v1, v2) -> v2));
            if (key.isOld()) {
                redisTemplate.opsForHash().putAll(key.getKey(), displayMap2);
            } else {
                // putAll adds or overwrites fields but leaves fields of products missing from this
                // batch untouched.
                protobufRedisTemplate.opsForHash().putAll(key.getKey(), displayMap2);
                playlistVersionService.savePlvKey(key.getKey());
            }
        });
    }

    /*
    根据sortNo信息合并存储节点信息
     */
    @ExceptionConverter
    public void mergePlaylistNodesBySortNo(long playlistId, List<PlaylistNode> nodes) {
        // Deletes the Redis keys and Elasticsearch documents matching the given nodes, then writes
        // them again; Elasticsearch matching goes by vmsId and nodeType, not by sortNo. The
        // removal returns early on null, but the add step streams the list, so nodes must not be
        // null.
        removeNodesBySortNo(playlistId, nodes);

        addPlaylistNodes(playlistId, nodes);
    }

    /*
    根据sortNo信息删除节点信息
     */
    @ExceptionConverter
    public void removeNodesBySortNo(long playlistId, List<PlaylistNode> nodes) {
        // With no nodes the bool query below would have no clause and match every document.
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }

        //删除节点信息
        List<String> nodeKeys = nodes.stream()
                .map(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_NODE, e.getId()))
                .collect(Collectors.toList());
        // Same key split as removePlaylistNodes: node keys for every node, vmsId lookup keys for
        // PLAYLIST nodes only.
        List<String> plniKeys = nodes.stream()
                .filter(e -> Objects.equals(e.getNodeType(), EPlaylistNodeType.PLAYLIST))
                .map(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_ID_TO_NODE_ID, e.getVmsId()))
                .collect(Collectors.toList());
        if (MetaCacheUtil.isOldPLKey()) {
            redisTemplate.delete(nodeKeys);
            redisTemplate.delete(plniKeys);
        } else {
            if (MetaCacheUtil.isPLDelete()) {
                protobufRedisTemplate.delete(nodeKeys);
                protobufRedisTemplate.delete(plniKeys);
            }
        }

        //删除ES信息
        PlaylistNodeVersion ver = (PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion");
        // Each node adds one should clause that requires root node, parent playlist, vmsId and
        // node type to match together, so a document goes if it matches any one node; e.g. nodes
        // (vmsId 50, PLAYLIST) and (vmsId 60, another type) delete documents for exactly those two
        // pairs.
        BoolQueryBuilder bqb = new BoolQueryBuilder();
        nodes.forEach(node -> {
            BoolQueryBuilder subQuery = new BoolQueryBuilder();
            subQuery.must(QueryBuilders.termQuery("rootNodeId", ver.getPlaylistNodeId()));
            subQuery.must(QueryBuilders.termQuery("parentPlaylistId", playlistId));
            subQuery.must(QueryBuilders.termQuery("vmsId", node.getVmsId()));
            subQuery.must(QueryBuilders.termQuery("nodeType", node.getNodeType().name()));
            bqb.should(subQuery);
        });

        SearchSourceBuilder ssb = new SearchSourceBuilder();
        ssb.query(bqb);
        // No filter on type here, so "lineked" documents with a matching vmsId and node type are
        // deleted too.
        esCache.performDeleteByQuery(getPlaylistNodeIndexName(), "playlist_node", ssb.toString());
    }

    @ExceptionConverter
    public void savePlaylistTags(List<PlaylistTag> tags) {
        if (CollectionUtils.isEmpty(tags)) {
            return;
        }

        //nodeId -> (productId -> tags)
        Map<Long, Map<String, List<PlaylistTag>>> tagsMap = tags.stream()
                .collect(Collectors.groupingBy(PlaylistTag::getNodeId, Collectors.groupingBy(e -> e.getProductId().toString())));

        // Tags become nodeId -> productId -> list; e.g. two tags for (node 3, product 1) and one
        // for (node 3, product 2) give a hash for node 3 whose field "1" holds two tags and field
        // "2" one, each field replaced whole.
        if (MetaCacheUtil.isOldPLKey()) {
            tagsMap.forEach((k, v) -> {
                redisTemplate.opsForHash().putAll(MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_TAGS, k), v);
            });
        } else {
            tagsMap.forEach((k, v) -> {
                String key = MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_TAGS, k);
                protobufRedisTemplate.opsForHash().putAll(key, v);
                playlistVersionService.savePlvKey(key);
            });
        }
    }

    /*
    新增节点信息
     */
    private void addPlaylistNodes(long playlistId, List<PlaylistNode> nodes) {

        // Redis is written before the Elasticsearch upsert; only PLAYLIST nodes reach Redis, while
        // every node reaches Elasticsearch.
        addPlaylistNodes(nodes);
        //从当前线程的缓存中拿到rootNode信息
        PlaylistNodeVersion ver = (PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion");

        // Each node becomes one document carrying the parent playlist and current root node id,
        // the fields the delete queries later match on; a null node type throws on name().
        List<IDocument> playlistNodeIndices = nodes.stream().map(playlistNode -> {
                    PlaylistNodeIndex index = new PlaylistNodeIndex();
                    index.setId(playlistNode.getId());
                    index.setParentPlaylistId(playlistId);
                    index.setNodeType(playlistNode.getNodeType().name());
                    index.setExtra(playlistNode.getExtra());
                    index.setVmsId(playlistNode.getVmsId());
                    index.setSortNo(playlistNode.getSortNo());
                    index.setRootNodeId(ver.getPlaylistNodeId());
                    index.setStartTimeStamp(playlistNode.getStartTimeStamp());
                    index.setEndTimeStamp(playlistNode.getEndTimeStamp());
                    return index;
                }
        ).collect(Collectors.toList());

        // Written to the configured index with document type "playlist_node".
        esCache.upserts(playlistNodeIndices, getPlaylistNodeIndexName(), "playlist_node");
    }

    /**
     * 新增OnTheAir关联节点数据
     *
     * @param nodes
     */
    private void addOnTheAirLinkedNodes(long playlistId, List<PlaylistNode> nodes) {

        // Same Redis step as ordinary nodes; the documents differ only by their type field.
        addPlaylistNodes(nodes);
        //从当前线程的缓存中拿到rootNode信息
        PlaylistNodeVersion ver = (PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion");

        List<IDocument> playlistNodeIndices = nodes.stream().map(playlistNode -> {
                    PlaylistNodeIndex index = new PlaylistNodeIndex();
                    index.setId(playlistNode.getId());
                    index.setParentPlaylistId(playlistId);
                    index.setNodeType(playlistNode.getNodeType().name());
                    index.setExtra(playlistNode.getExtra());
                    index.setVmsId(playlistNode.getVmsId());
                    index.setSortNo(playlistNode.getSortNo());
                    index.setRootNodeId(ver.getPlaylistNodeId());
                    // Marks the document as linked; deleteAllNodes excludes and
                    // deleteOnTheAirLinkedAllNodes selects by this exact string, so all three
                    // places must keep it identical.
                    index.setType("lineked");
                    index.setStartTimeStamp(playlistNode.getStartTimeStamp());
                    index.setEndTimeStamp(playlistNode.getEndTimeStamp());
                    return index;
                }
        ).collect(Collectors.toList());

        esCache.upserts(playlistNodeIndices, getPlaylistNodeIndexName(), "playlist_node");
    }


    /*
    新增节点信息
     */
    private void addPlaylistNodes(List<PlaylistNode> nodes) {

        //1.添加PLN相关的索引
        Map<String, Long> playlistNodeMap = nodes.stream()
                .filter(e -> Objects.equals(e.getNodeType(), EPlaylistNodeType.PLAYLIST))
                .collect(Collectors.toMap(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_ID_TO_NODE_ID, e.getVmsId()),
                        PlaylistNode::getId, (v1, v2) -> v2));
        //2.添加Node相关的索引
        Map<String, PlaylistNode> nodeMap = nodes.stream()
                .filter(e -> Objects.equals(e.getNodeType(), EPlaylistNodeType.PLAYLIST))
                .collect(Collectors.toMap(e -> MetaCacheUtil.splicePLKeyStr(MetaRedisKey.KEY_PLAYLIST_NODE, e.getId()),
                        Function.identity(), (v1, v2) -> v2));

        // Both maps keep only PLAYLIST nodes: one maps the vmsId lookup key to node id, the other
        // the node key to the node; duplicate keys keep the last node. E.g. PLAYLIST nodes with
        // ids 1 and 2, both vmsId 50, leave lookup 50 -> 2 but two node keys.
        if (MetaCacheUtil.isOldPLKey()) {
            redisTemplate.opsForValue().multiSet(playlistNodeMap);
            redisTemplate.opsForValue().multiSet(nodeMap);
        } else {
            protobufRedisTemplate.opsForValue().multiSet(playlistNodeMap);
            protobufRedisTemplate.opsForValue().multiSet(nodeMap);
            // Version records are written only after both multiSet calls succeed.
            playlistVersionService.savePlvKey(playlistNodeMap.keySet());
            playlistVersionService.savePlvKey(nodeMap.keySet());
        }
    }

    /**
     * 删除所有nodes信息
     *
     * @param playlistId
     */
    private void deleteAllNodes(long playlistId) {
        // Matches documents under the current root node whose parent is this playlist; mustNot
        // drops only exact "lineked", so documents with no type field are deleted too.
        PlaylistNodeVersion ver = (PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion");
        BoolQueryBuilder bqb = new BoolQueryBuilder();
        bqb.must(QueryBuilders.termQuery("rootNodeId", ver.getPlaylistNodeId()));
        bqb.must(QueryBuilders.termQuery("parentPlaylistId", playlistId));
        bqb.mustNot(QueryBuilders.termQuery("type", "lineked"));
        SearchSourceBuilder ssb = new SearchSourceBuilder();
        ssb.query(bqb);
        esCache.performDeleteByQuery(getPlaylistNodeIndexName(), "playlist_node", ssb.toString());
    }

    /**
     * 删除所有OnTheAir关联节点信息
     *
     * @param playlistId
     */
    private void deleteOnTheAirLinkedAllNodes(long playlistId) {
        // Counterpart of deleteAllNodes that matches only the "lineked" documents of this root and
        // parent.
        PlaylistNodeVersion ver = (PlaylistNodeVersion) MetaCacheContext.getContext().get("rootNodeVersion");
        BoolQueryBuilder bqb = new BoolQueryBuilder();
        bqb.must(QueryBuilders.termQuery("rootNodeId", ver.getPlaylistNodeId()));
        bqb.must(QueryBuilders.termQuery("parentPlaylistId", playlistId));
        bqb.must(QueryBuilders.termQuery("type", "lineked"));
        SearchSourceBuilder ssb = new SearchSourceBuilder();
        ssb.query(bqb);
        esCache.performDeleteByQuery(getPlaylistNodeIndexName(), "playlist_node", ssb.toString());
    }

    /**
     * 删除所有
     *
     * @param playlistId  plId
     * @param subNodesKey 前缀key
     */
    private void deleteAllNodes(long playlistId, MetaRedisKey subNodesKey) {
        // Deletes one key built from the given prefix and playlist id, in the format the key
        // reports; the new-format delete again waits on isPLDelete.
        MetaCacheUtil.PLKey key = MetaCacheUtil.splicePLKey(subNodesKey, playlistId);
        if (key.isOld()) {
            redisTemplate.delete(key.getKey());
        } else {
            if (MetaCacheUtil.isPLDelete()) {
                protobufRedisTemplate.delete(key.getKey());
            }
        }
    }

    /**
     * Index name comes from configuration key "index.playlistNode", falling back to
     * "playlist_node"; the document type passed beside it is fixed.
     */
    private String getPlaylistNodeIndexName() {
        return ConfigTools3.getString("index.playlistNode", "playlist_node");
    }


}
