package com.jalvonor.vod.meta.model.database.dao;

import com.jalvonor.vod.common.database.tool.access.SqlScalars;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeStatus;
import com.jalvonor.vod.meta.model.database.constants.playlist.EPlaylistNodeType;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeVersionDDO;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Versions and tree roots of playlist trees, for the meta cache's PlaylistVersionService.
 */
@Repository
public class PlaylistVersionDao extends MetaBaseDao {

    /**
     * The enabled version of the root with the highest version number, or null.
     */
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public PlaylistNodeVersionDDO getLatestValid(Long rootNodeId) {
        return (PlaylistNodeVersionDDO) currentSession()
                .createQuery("from PlaylistNodeVersionDDO where playlistNodeId = :rootNodeId and status = :status order by version desc")
                .setParameter("rootNodeId", rootNodeId)
                .setParameter("status", (byte) EPlaylistNodeStatus.ENABLE.ordinal())
                .setMaxResults(1)
                .uniqueResult();
    }

    /**
     * The given node ids that are tree roots (no positive parent playlist).
     */
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<Long> getTreeRootNodeIds(List<Long> nodeIds) {
        if (nodeIds == null || nodeIds.isEmpty()) {
            return Collections.emptyList();
        }
        return currentSession()
                .createQuery("select id from PlaylistNodeDDO where id in (:ids) and (parentPlaylistId is null or parentPlaylistId <= 0)", Long.class)
                .setParameterList("ids", nodeIds)
                .list();
    }

    /**
     * Whether an enabled product owns the tree under this root node.
     */
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public boolean checkProductValid(Long rootNodeId) {
        Number count = (Number) currentSession()
                .createNativeQuery("select count(1) from product where root_node_id = :rootNodeId and status = :status")
                .setParameter("rootNodeId", rootNodeId)
                .setParameter("status", EPlaylistNodeStatus.ENABLE.ordinal())
                .uniqueResult();
        return count != null && count.longValue() > 0;
    }

    /**
     * The nodes that place this playlist in a tree (node type PLAYLIST with vms_id = the playlist).
     */
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<PlaylistNodeDDO> getParentNodes(Long playlistId) {
        return currentSession()
                .createQuery("from PlaylistNodeDDO where nodeType = :nodeType and vmsId = :playlistId", PlaylistNodeDDO.class)
                .setParameter("nodeType", EPlaylistNodeType.PLAYLIST)
                .setParameter("playlistId", playlistId)
                .list();
    }

    /**
     * Runs under this DAO's transaction manager (an inherited method would run without it).
     */
    @Override
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public <T> List<T> query(Class entityClass, SqlScalars sqlScalars, boolean cacheable) {
        return super.query(entityClass, sqlScalars, cacheable);
    }
}
