/*
 * Reads and writes the video-metadata database through Hibernate sessions from the
 * metaSessionFactory, inside the class-level metaTransactionManager transaction. Lookups resolve
 * external identifiers (imdbId, ppId, pcId and mm-prefixed ids) to MetaIndex or PersonIndex rows,
 * usually returned as maps keyed by the id that was searched, and most of them return an empty
 * result without querying when given an empty set. The merge writers take a prepared DTO bundle
 * and apply it in a fixed order: rows queued for deletion first, then the top-level entities, then
 * each child collection, ending with a sync-stat log line. Other methods run native SQL counts,
 * averages, updates and multi-table deletes keyed by vmsId, select artworks and playlist data, and
 * time many queries with StatTools DB timers that are stopped in a finally block.
 */
package com.jalvonor.vod.meta.model.database.dao;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jalvonor.vod.api.model.constant.EArtworkType;
import com.jalvonor.vod.api.model.constant.EVideoType;
import com.jalvonor.vod.api.model.tools.MediaTypeTools;
import com.jalvonor.vod.common.tools.meta.LanguageTools;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.common.tools.type.DateTimeTools;
import com.jalvonor.vod.meta.model.database.ddo.identifier.Identifier;
import com.jalvonor.vod.meta.model.database.ddo.index.MetaIndex;
import com.jalvonor.vod.meta.model.database.ddo.index.PersonIndex;
import com.jalvonor.vod.meta.model.database.ddo.linked.LinkedCacheDdo;
import com.jalvonor.vod.meta.model.database.ddo.linked.LinkedCloudDdo;
import com.jalvonor.vod.meta.model.database.ddo.media.Meta4Query;
import com.jalvonor.vod.meta.model.database.ddo.media.MetaMetricTask;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractArtwork;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVSeriesArtwork;
import com.jalvonor.vod.meta.model.database.ddo.media.tv.TVTrakttvOnTheAirFromTrakt;
import com.jalvonor.vod.meta.model.database.ddo.media.video.Video;
import com.jalvonor.vod.meta.model.database.ddo.media.video.VideoArtwork;
import com.jalvonor.vod.meta.model.database.ddo.openapi.MetaOpenConfigDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.LocalizationDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistI18nDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.PlaylistNodeDDO;
import com.jalvonor.vod.meta.model.database.ddo.playlist.Region;
import com.jalvonor.vod.meta.model.database.dto.PersonDto;
import com.jalvonor.vod.meta.model.database.dto.PersonDto4Merge;
import com.jalvonor.vod.meta.model.database.dto.TVMetaDto4Merge;
import com.jalvonor.vod.meta.model.database.dto.VideoMetaDto4Merge;
import com.jalvonor.vod.meta.model.util.IdentifierUtil;

import common.base.tools.stat.StatTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@SuppressWarnings({"unchecked", "rawtypes"})
@Transactional("metaTransactionManager")
public class MetaDao extends AbstractMetaBaseDao {
    private static final Logger logger = LoggerFactory.getLogger(MetaDao.class);

    // Injected by qualifier so that this repository uses the meta database's factory;
    // currentSession() reads from it on every call.
    @Autowired
    @Qualifier("metaSessionFactory")
    protected SessionFactory metaSessionFactory;

    // Returns the session bound to the current transaction, so all queries made within one
    // transactional call share one session and see the same persistent instances.
    public Session currentSession() {
        return metaSessionFactory.getCurrentSession();
    }

    // Delegates unchanged to the base class; the merge methods below use it for the single
    // top-level entities of each bundle.
    public void storeEntity(Object entity) {
        super.storeEntity(entity);
    }

    // Deletes through the session directly instead of the base class; the SQL delete runs when the
    // session flushes.
    public void deleteEntity(Object entity) {
        currentSession().delete(entity);
    }

    // Delegates to the base class; every child collection in the merge methods is written through
    // this call.
    public void storeAllIfAbsent(Collection entities) {
        super.storeAllIfAbsent(entities);
    }

    // Delegates to the base class; the merge methods pass their to-be-deleted sets here before
    // anything is stored.
    public void deleteAll(Collection entities) {
        super.deleteAll(entities);
    }

    public void storeAll(Collection entities) {
        super.storeAll(entities);
    }

    public int executeUpdate(CharSequence queryCharSequence) {
        return super.executeUpdate(queryCharSequence);
    }

    // Returns the count from the base class; deleteByImdbId and deletePersonInfo send their native
    // delete statements through it.
    public int excuteSql(String sql) {
        return super.excuteSql(sql);
    }

    // Loads every Identifier row with no filter or paging.
    public List<Identifier> getIdentifier() {
        return currentSession().createCriteria(Identifier.class).list();
    }

    // uniqueResult gives null when no row has this imdbId and throws when more than one does.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public MetaIndex getMetaIndex(String imdbId) {
        return (MetaIndex) currentSession().createCriteria(MetaIndex.class).add(Restrictions.eq("imdbId", imdbId)).uniqueResult();
    }

    @Transactional(value = "metaTransactionManager", readOnly = true)
    public PersonIndex getPersonIndex(String imdbId) {
        return (PersonIndex) currentSession().createCriteria(PersonIndex.class).add(Restrictions.eq("imdbId", imdbId)).uniqueResult();
    }

    // Same single-row rule as getMetaIndex, matched on ppId instead.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public MetaIndex getMetaIndexByPpId(String ppId) {
        return (MetaIndex) currentSession().createCriteria(MetaIndex.class).add(Restrictions.eq("ppId", ppId)).uniqueResult();
    }

    @Transactional(value = "metaTransactionManager", readOnly = true)
    public PersonIndex getPersonIndexByPcId(String pcId) {
        return (PersonIndex) currentSession().createCriteria(PersonIndex.class).add(Restrictions.eq("pcId", pcId)).uniqueResult();
    }

    // Keys are lower-cased ppIds, so callers must look up in lower case: a row with ppId "AB12" is
    // stored under "ab12". Rows whose ppIds differ only in case share one key, and the one listed
    // later wins. A null set throws on isEmpty; an empty set returns before the timer starts.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public Map<String, MetaIndex> getMetaIndexByPpIds(Set<String> ppIds) {
        Map<String, MetaIndex> indexMap = Maps.newHashMap();
        if (ppIds.isEmpty()) {
            return indexMap;
        }
        try {
            StatTools.startDBTimer("getMetaIndexByPpId");
            List<MetaIndex> ids = currentSession().createCriteria(MetaIndex.class).add(Restrictions.in("ppId", ppIds)).list();
            ids.forEach(e -> indexMap.put(e.getPpId().toLowerCase(), e));
            return indexMap;
        } finally {
            StatTools.stopDBTimer("getMetaIndexByPpId");
        }
    }

    // Wraps the base query in a DB timer named after the entity's simple class name; the finally
    // block stops the timer even when the query throws.
    @Transactional("metaTransactionManager")
    public List getListData(boolean enableCahce, Class returnType, Map<String, Object> filters) {
        StatTools.startDBTimer(returnType.getSimpleName());
        try {
            return super.getListData(enableCahce, returnType, filters);
        } finally {
            StatTools.stopDBTimer(returnType.getSimpleName());
        }
    }

    @Transactional("metaTransactionManager")
    public Object getData(boolean enableCahce, Class returnType, Map<String, Object> filters) {

        StatTools.startDBTimer(returnType.getSimpleName());
        try {
            return super.getData(enableCahce, returnType, filters);
        } finally {
            StatTools.stopDBTimer(returnType.getSimpleName());
        }
    }

    // IN-list variant used by queryLinkedFile and the queryVideosBy methods; each filter value is
    // expected to be a collection.
    @Transactional("metaTransactionManager")
    public List getListDataIn(boolean enableCahce, Class returnType, Map<String, Object> filters) {
        try {
            StatTools.startDBTimer(returnType.getSimpleName());
            return super.getListDataIn(enableCahce, returnType, filters);
        } finally {
            StatTools.stopDBTimer(returnType.getSimpleName());
        }
    }

    // Copies the list into a HashSet, so rows that are equal collapse into one and list order is
    // lost.
    @Transactional("metaTransactionManager")
    public Set getSetData(boolean enableCahce, Class returnType,
                          Map<String, Object> filters) {
        return new HashSet(getListData(enableCahce, returnType, filters));
    }

    /**
     * @Description 存储演员
     */
    @Transactional("metaTransactionManager")
    public void storePerson(PersonDto personDto) {
        // An invalid DTO is skipped without error. The person row is stored before its locale,
        // known-for, award and filmography collections.
        if (personDto.isValid()) {
            storeEntity(personDto.getPerson());
            storeAllIfAbsent(personDto.getMlLocales());
            storeAllIfAbsent(personDto.getKnowFors());
            storeAllIfAbsent(personDto.getAwards());
            storeAllIfAbsent(personDto.getFilmographies());
        }
    }

    /**
     * @Description 存储演员
     */
    @Transactional("metaTransactionManager")
    public void savePerson(PersonDto4Merge personDto4Merge) {
        // Deletion runs before storing so that queued rows are removed before their replacements
        // are written. The log call reads getPerson().getId(), so the person must carry an id once
        // storeEntity returns.
        if (personDto4Merge.isValid()) {
            Set delSet = personDto4Merge.getToBeDelSet();
            if (!CollectionUtils.isNullOrEmpty(delSet)) {
                deleteAll(delSet);
            }
            //只存储一级实体
            storeEntity(personDto4Merge.getPerson());
            storeEntity(personDto4Merge.getLocale());
            storeAllIfAbsent(personDto4Merge.getMlLocales());
            storeAllIfAbsent(personDto4Merge.getKnowFors());
            storeAllIfAbsent(personDto4Merge.getAwards());
            storeAllIfAbsent(personDto4Merge.getFilmographies());
            storeAllIfAbsent(personDto4Merge.getEsAward());
            storeAllIfAbsent(personDto4Merge.getPtAward());
            storeAllIfAbsent(personDto4Merge.getPersonTags());
            logger.info("[PERSON]{}", personDto4Merge.dumpSyncStat(personDto4Merge.getPerson().getId().longValue(), personDto4Merge.getPerson().getImdbId(), EVideoType.PERSON));
        }
    }


    // 电影

    /**
     * @Description 存储电影
     */
    @Transactional("metaTransactionManager")
    public void storeVideoMeta(VideoMetaDto4Merge meta) {

        // Unlike the person writers, this method checks no validity flag, and runs even when
        // getVideo() is null; only the final log line is guarded.
        Set delSet = meta.getToBeDelSet();
        if (!CollectionUtils.isNullOrEmpty(delSet)) {
            deleteAll(delSet);
        }
        //只存储一级实体
        storeEntity(meta.getVideo());
        // Meta4Query is stored next to the Video so the query row stays in step with the video it
        // describes.
        storeEntity(meta.getMeta4Query());
        storeAllIfAbsent(meta.getVideoLocales());
        storeAllIfAbsent(meta.getTrailers());
        storeAllIfAbsent(meta.getArtworks());
        storeAllIfAbsent(meta.getSynopsises());
        storeAllIfAbsent(meta.getUserReviews());
        storeAllIfAbsent(meta.getGenres());
        storeAllIfAbsent(meta.getCountries());
        storeAllIfAbsent(meta.getCerts());
        storeAllIfAbsent(meta.getReleaseInfos());
        storeAllIfAbsent(meta.getCasts());
        storeAllIfAbsent(meta.getFilmographies());
        storeAllIfAbsent(meta.getSimilars());
        storeAllIfAbsent(meta.getTitleAkas());
        storeAllIfAbsent(meta.getParentsGuides());
        storeAllIfAbsent(meta.getAwards());
        storeAllIfAbsent(meta.getCompanies());
        // These are plain self-calls, so Spring's proxy does not apply storePerson's own
        // @Transactional; each nested person joins this transaction and is still filtered by its
        // own isValid check.
        meta.getPersons().forEach(e -> storePerson(e));
        if (meta.getVideo() != null) {
            logger.info("[META][VIDEO]{}", meta.dumpSyncStat(meta.getVideo().getId().longValue(), meta.getVideo().getMetaId(), meta.getVideo().getType()));
        }
    }

    public void deleteTVMeta(TVMetaDto4Merge meta) {

    }

    //TODO 最好要加写锁
    public void updateTVMeta(TVMetaDto4Merge meta) {

        Set delSet = meta.getToBeDelSet();
        if (!CollectionUtils.isNullOrEmpty(delSet)) {
            deleteAll(delSet);
        }
        //只存储一级实体
        storeEntity(meta.getSeries());
        storeEntity(meta.getMeta4Query());
        storeAllIfAbsent(meta.getSeriesLocals());
        storeAllIfAbsent(meta.getTrailers());
        storeAllIfAbsent(meta.getArtworks());
        storeAllIfAbsent(meta.getSynopsises());
        storeAllIfAbsent(meta.getUserReviews());
        storeAllIfAbsent(meta.getGenres());
        storeAllIfAbsent(meta.getCountries());
        storeAllIfAbsent(meta.getCerts());
        storeAllIfAbsent(meta.getFilmographies());
        storeAllIfAbsent(meta.getReleaseInfos());
        storeAllIfAbsent(meta.getCasts());
        storeAllIfAbsent(meta.getSimilars());
        storeAllIfAbsent(meta.getTitleAkas());
        storeAllIfAbsent(meta.getAwards());
        storeAllIfAbsent(meta.getCompanies());
        storeAllIfAbsent(meta.getParentsGuides());
        storeAllIfAbsent(meta.getSeasons());
        storeAllIfAbsent(meta.getEpisodes());
        logger.info("[META][SERIES]{}", meta.dumpSyncStat(meta.getSeries()));
    }

    public void updateTV(TVMetaDto4Merge meta) {
        deleteTVMeta(meta);
        // Both calls run inside the one class-level transaction opened for updateTV.
        updateTVMeta(meta);
    }


    // Merges two lookups into one map: ids starting with "mm" are turned into numeric vmsIds by
    // IdentifierUtil.getInternalId, every other non-empty id is taken as an imdbId, and null or
    // empty entries are dropped. For example, {"tt0111161", "", null} yields one imdbId query and
    // no vmsId query.
    public Map<String, MetaIndex> getMetaIndexByMetaId(Set<String> metaIds) {
        Map<String, MetaIndex> indexMap = Maps.newHashMap();
        if (metaIds.isEmpty()) {
            return indexMap;
        }
        Set<String> imdbIds = Sets.newHashSet();
        Set<Long> vmsIds = Sets.newHashSet();
        metaIds.forEach(e -> {
            if (!Strings.isNullOrEmpty(e)) {
                if (e.startsWith("mm")) {
                    vmsIds.add(IdentifierUtil.getInternalId(e));
                } else {
                    imdbIds.add(e);
                }
            }
        });
        if (!CollectionUtils.isNullOrEmpty(imdbIds)) {
            // Replacing the map is safe here because the map is still empty at this point.
            indexMap = getMetaIndexByImdbId(imdbIds);
        }
        if (!CollectionUtils.isNullOrEmpty(vmsIds)) {
            Map<Long, MetaIndex> vmsIndexs = getMetaIndexByVmsId(vmsIds);
            if (!CollectionUtils.isNullOrEmpty(vmsIndexs)) {
                for (Map.Entry<Long, MetaIndex> entity : vmsIndexs.entrySet()) {
                    // Internal-id hits are re-keyed with IdentifierUtil.getDisplayId(vmsId), so
                    // callers find them under that display form rather than the raw numeric id.
                    indexMap.put(IdentifierUtil.getDisplayId(entity.getKey()), entity.getValue());
                }

            }
        }

        return indexMap;
    }


    // Keys are imdbIds exactly as stored, with no case folding, unlike getMetaIndexByPpIds.
    public Map<String, MetaIndex> getMetaIndexByImdbId(Set<String> imdbIds) {
        Map<String, MetaIndex> indexMap = Maps.newHashMap();
        if (imdbIds.isEmpty()) {
            return indexMap;
        }
        try {
            StatTools.startDBTimer("getMetaIndexByImdbId");
            List<MetaIndex> ids = currentSession().createCriteria(MetaIndex.class).add(Restrictions.in("imdbId", imdbIds)).list();
            ids.forEach(e -> indexMap.put(e.getImdbId(), e));
            return indexMap;
        } finally {
            StatTools.stopDBTimer("getMetaIndexByImdbId");
        }
    }

    // Keys are the numeric vmsIds; the caller above turns them back into display ids.
    public Map<Long, MetaIndex> getMetaIndexByVmsId(Set<Long> ids) {
        Map<Long, MetaIndex> indexMap = Maps.newHashMap();
        if (ids.isEmpty()) {
            return indexMap;
        }
        try {
            StatTools.startDBTimer("getMetaIndexByVmsId");
            List<MetaIndex> idIndexs = currentSession().createCriteria(MetaIndex.class).add(Restrictions.in("vmsId", ids)).list();
            idIndexs.forEach(e -> indexMap.put(e.getVmsId(), e));
            return indexMap;
        } finally {
            StatTools.stopDBTimer("getMetaIndexByVmsId");
        }

    }

    // Query caching and read-only loading avoid dirty checks on these index rows. Keys are ppIds
    // as stored, not lower-cased.
    public Map<String, Long> getVmsIdsByPpId(Set<String> ppIds) {
        Map<String, Long> localIds = Maps.newHashMap();
        if (ppIds.isEmpty()) {
            return localIds;
        }
        List<MetaIndex> ids = (List<MetaIndex>) currentSession().createCriteria(MetaIndex.class)
                .setCacheable(true).setReadOnly(true)
                .add(Restrictions.in("ppId", ppIds)).list();
        ids.forEach(e -> localIds.put(e.getPpId(), e.getVmsId()));
        return localIds;
    }

    public Map<String, Long> getVmsIdsByImdbId(Set<String> imdbIds) {
        Map<String, Long> localIds = Maps.newHashMap();
        if (imdbIds.isEmpty()) {
            return localIds;
        }
        List<MetaIndex> ids = (List<MetaIndex>) currentSession().createCriteria(MetaIndex.class)
                .setCacheable(true).setReadOnly(true)
                .add(Restrictions.in("imdbId", imdbIds)).list();
        ids.forEach(e -> localIds.put(e.getImdbId(), e.getVmsId()));
        return localIds;
    }

    // Tolerates a null set through CollectionUtils.isNullOrEmpty, where the MetaIndex variants
    // above would throw. The map values are the person's vmsId.
    public Map<String, Long> getPersonIdByImdbId(Set<String> imdbIds) {
        Map<String, Long> localIds = Maps.newHashMap();
        if (CollectionUtils.isNullOrEmpty(imdbIds)) {
            return localIds;
        }
        List<PersonIndex> ids = (List<PersonIndex>) currentSession().createCriteria(PersonIndex.class)
                .setCacheable(true).setReadOnly(true)
                .add(Restrictions.in("imdbId", imdbIds)).list();
        ids.forEach(e -> localIds.put(e.getImdbId(), e.getVmsId()));
        return localIds;
    }

    public Map<String, PersonIndex> getPersonIndexByImdbId(Set<String> imdbIds) {
        Map<String, PersonIndex> localIds = Maps.newHashMap();
        if (CollectionUtils.isNullOrEmpty(imdbIds)) {
            return localIds;
        }
        List<PersonIndex> ids = (List<PersonIndex>) currentSession().createCriteria(PersonIndex.class)
                .setCacheable(true).setReadOnly(true)
                .add(Restrictions.in("imdbId", imdbIds)).list();
        ids.forEach(e -> localIds.put(e.getImdbId(), e));
        return localIds;
    }

    // Same cached, read-only lookup keyed by pcId; pcIds with no row are absent from the map.
    public Map<String, PersonIndex> getPersonIndexByPcIdSet(Set<String> pcIds) {
        Map<String, PersonIndex> localMap = Maps.newHashMap();
        if (CollectionUtils.isNullOrEmpty(pcIds)) {
            return localMap;
        }
        List<PersonIndex> ids = (List<PersonIndex>) currentSession().createCriteria(PersonIndex.class)
                .setCacheable(true).setReadOnly(true)
                .add(Restrictions.in("pcId", pcIds)).list();
        ids.forEach(e -> localMap.put(e.getPcId(), e));
        return localMap;
    }

    // The native COUNT(*) result is cast to BigInteger and narrowed with intValue, so the count
    // must fit in an int.
    public int getPopCount(Long vmsId) {
        String sql = String.format("select COUNT(*) from vms_meta_event_log where vms_id = %s", vmsId);
        return ((BigInteger) currentSession().createSQLQuery(sql).uniqueResult()).intValue();
    }

    public int getRatingCount(Long vmsId) {
        String sql = String.format("select COUNT(*) from vms_user_rating where vms_id = %s", vmsId);
        return ((BigInteger) currentSession().createSQLQuery(sql).uniqueResult()).intValue();
    }

    // AVG gives SQL NULL when the video has no ratings, which maps to 0; ratings 3, 4 and 5 give
    // 4.0.
    public float getRatingAvg(Long vmsId) {
        String sql = String.format("select AVG(rating) from vms_user_rating where vms_id = %s", vmsId);
        Object result = currentSession().createSQLQuery(sql).uniqueResult();
        return result != null ? ((BigDecimal) result).floatValue() : 0f;
    }

    // Guava returns a live view, not a copy: it holds the elements of set1 that are absent from
    // set2 and changes as either set changes; {1,2,3} minus {2} gives {1,3}.
    public Set difference(Set set1, Set set2) {
        return Sets.difference(set1, set2);
    }


    // Does nothing when no MetaIndex has this imdbId. Child tables are cleared by id (cast and
    // crew by media_id), and the meta_index row is removed last. All statements share the
    // class-level transaction, so a runtime exception rolls back every delete.
    public void deleteByImdbId(String imdbId) {
        logger.info("Delete data:{}", imdbId);
        MetaIndex index = (MetaIndex) getData(false, MetaIndex.class, ImmutableMap.of("imdbId", imdbId));
        if (index != null) {
            this.excuteSql("delete from vms_video where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_locale where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_artwork where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_awards where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_certification where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_country where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_genre where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_release_info where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_similar where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_synopsis where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_trailer where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_userreview where id=" + index.getVmsId());
            this.excuteSql("delete from vms_video_castcrew where media_id=" + index.getVmsId());
            this.excuteSql("delete from meta_index where vms_id=" + index.getVmsId());
        }
    }

    public long criteriaQueryCount(Class valueType) {
        return super.criteriaQueryCount(valueType);
    }

    // Removes filmography and known-for rows by person_id and award rows by id, then logs each
    // affected-row count; the person row itself is kept.
    public void deletePersonInfo(long id) {
        int ret1 = excuteSql("delete from vms_person_filmography where person_id=" + id);
        int ret2 = excuteSql("delete from vms_person_knownfor where person_id=" + id);
        int ret3 = excuteSql("delete from vms_person_award where id=" + id);
        logger.info("Delete person[{}] info filmography [{}] knownfor[{}]  award[{}]", id, ret1, ret2, ret3);

    }

    public String getLatestUpdateTime(Class clazz, Map<String, Object> filters) {
        return super.getLatestUpdateTime(clazz, filters);
    }

    public Date getLatestUpdateDate(Class clazz, Map<String, Object> filters) {
        return super.getLatestUpdateDate(clazz, filters);
    }

    // Uncached IN query over videoId; the result has one entry per linked row, so a video can
    // appear more than once.
    public List<LinkedCloudDdo> queryLinkedFile(Set<Long> ids) {
        return getListDataIn(false, LinkedCloudDdo.class, ImmutableMap.of("videoId", ids));
    }

    // Marks each video that has at least one linked row with 1; ids with no row are left out of
    // the map rather than set to 0.
    public Map<Long, Integer> queryLinkedStatus(Set<Long> ids) {
        Map<Long, Integer> linkedMap = Maps.newHashMap();
        if (CollectionUtils.isNullOrEmpty(ids)) {
            return linkedMap;
        }
        List<LinkedCloudDdo> linkedClouds = queryLinkedFile(ids);
        if (CollectionUtils.isNullOrEmpty(linkedClouds)) {
            return linkedMap;
        }
        linkedClouds.forEach(e -> linkedMap.put(e.getVideoId(), 1));
        return linkedMap;
    }

    // Pages through tasks oldest-modified first; setProjection(null) keeps whole entities as
    // results. With first=200 and max=100 it returns rows 201 to 300 of that order.
    public List<MetaMetricTask> getMetaMetricTasks(int first, int max) {
        Criteria criteria = currentSession().createCriteria(MetaMetricTask.class).setCacheable(true);
        criteria.addOrder(Order.asc("lastModifyTime"));// 升序
        criteria.setProjection(null);
        criteria.setFirstResult(first);
        criteria.setMaxResults(max);
        return criteria.list();
    }

    // Compares lastAirDate with today's date string, so the stored format must sort as text in
    // date order. Returns null when no row qualifies.
    public String getMaxOnAirTodayDate() {
        Criteria criteria = currentSession().createCriteria(TVTrakttvOnTheAirFromTrakt.class);
        criteria.setReadOnly(true);
        criteria.add(Restrictions.le("lastAirDate", DateTimeTools.currentDateStr2()));
        criteria.setProjection(Projections.projectionList().add(Projections.max("lastAirDate")));
        return (String) criteria.uniqueResult();
    }

    // A null date returns every row; otherwise only rows modified strictly after the date.
    public List<LinkedCacheDdo> queryLinkedCache(Date date) {
        Criteria criteria = currentSession().createCriteria(LinkedCacheDdo.class);
        criteria.setReadOnly(true);
        if (date != null) {
            criteria.add(Restrictions.gt("lastModifyTime", date));
        }
        return criteria.list();
    }


    // Sets linked to 1 and stores the given linked time; returns the affected-row count, which is
    // 0 when no row has this id.
    public int updateLinkedTime(long id, long linkedTime) {
        StringBuffer sb = new StringBuffer();
        sb.append("update vms_meta_for_query");
        sb.append(" set linked=1,linked_time=").append(linkedTime);
        sb.append(" where id=").append(id);
        int effectCount = executeSqlUpdate(sb);
        logger.info("update [{}] linked time to [{}], effectCount:[{}]", id, linkedTime, effectCount);
        return effectCount;
    }

    // Both id and type must match, so the same id under another video type gives null.
    public Meta4Query getMeta4Query(long id, EVideoType type) {
        return (Meta4Query) currentSession().createCriteria(Meta4Query.class)
                .add(Restrictions.eq("id", id)).add(Restrictions.eq("type", type))
                .uniqueResult();
    }

    public boolean isReduceWeight(long id, EVideoType type) {
        Meta4Query meta4Query = getMeta4Query(id, type);
        return isReduceWeight(meta4Query);
    }

    // Flags a title when it has no query row, a rating of zero or less, or a hasArtwork value of 0
    // or 2. For example, rating 7.5 with hasArtwork 1 returns false.
    public boolean isReduceWeight(Meta4Query meta4Query) {
        if (meta4Query == null) {
            return true;
        }
        if (meta4Query.getRating() <= 0) {
            return true;
        }
        if (meta4Query.getHasArtwork() == 0 || meta4Query.getHasArtwork() == 2) {
            return true;
        }
        return false;
    }

    // Tries the ids in the set's iteration order and returns the first id's artworks; getArtworks
    // returns null for an id without a poster, so such ids are skipped. If nothing matches, an
    // empty mutable map is returned.
    public Map<EArtworkType, String> getFirstExistArtwork(Class clazz, Set<Long> ids, String language) {
        for (Long id : ids) {
            Map<EArtworkType, String> map = getArtworks(clazz, id, language);
            if (!CollectionUtils.isNullOrEmpty(map)) {
                return map;
            }
        }
        return Maps.newHashMap();
    }


    // Matches the exact language, master rows only, and a URL other than the empty string;
    // whitespace-only URLs are then dropped. Later rows overwrite earlier ones of the same type.
    // Returns null, not an empty map, when nothing matches or no POSTER is present.
    public Map<EArtworkType, String> getArtworks(Class clazz, long id, String language) {
        List artworks = (List) currentSession()
                .createCriteria(clazz)
                .setCacheable(true)
                .setReadOnly(true)
                .add(Restrictions.eq("id", id))
                .add(Restrictions.eq("language", language))
                .add(Restrictions.eq("master", 1))
                .add(Restrictions.ne("url", ""))
                .list();
        if (CollectionUtils.isNullOrEmpty(artworks)) {
            return null;
        }
        Map<EArtworkType, String> map = Maps.newHashMap();
        artworks.forEach(e -> {
            AbstractArtwork artwork = (AbstractArtwork) e;
            if (!Strings.isNullOrEmpty(artwork.getUrl().trim())) {
                map.put(artwork.getArtworkType(), artwork.getUrl());
            }
        });
        if (map.get(EArtworkType.POSTER) == null) {
            return null;
        }
        return map;
    }

    // Keyed by imdbId; if two videos share one, the later in the result list wins.
    public Map<String, Video> queryVideosByImdbId(Set<String> ids) {
        Map<String, Video> videoMap = Maps.newHashMap();
        List<Video> videos = getListDataIn(false, Video.class, ImmutableMap.of("imdbId", ids));
        if (CollectionUtils.isNullOrEmpty(videos)) {
            return videoMap;
        }
        videos.forEach(e -> videoMap.put(e.getImdbId(), e));
        return videoMap;
    }

    // Same as queryVideosByImdbId, keyed by ppId as stored.
    public Map<String, Video> queryVideosByPpId(Set<String> ids) {
        Map<String, Video> videoMap = Maps.newHashMap();
        List<Video> videos = getListDataIn(false, Video.class, ImmutableMap.of("ppId", ids));
        if (CollectionUtils.isNullOrEmpty(videos)) {
            return videoMap;
        }
        videos.forEach(e -> videoMap.put(e.getPpId(), e));
        return videoMap;
    }


    /**
     * 查询指定语言及英文的图片
     */
    public List<AbstractArtwork> queryArtworks(EVideoType mediaType, Set<Long> ids, String language, boolean isMaster, boolean enableCache) {
        // A maxResult of -1 means no row limit.
        return queryArtworks(mediaType, ids, language, isMaster, enableCache, -1);
    }

    /**
     * 查询指定语言及英文的图片，maxResult 大于 0 时限制返回条数
     */
    public List<AbstractArtwork> queryArtworks(EVideoType mediaType, Set<Long> ids, String language, boolean isMaster, boolean enableCache, int maxResult) {
        // Series types read TVSeriesArtwork and every other type reads VideoArtwork.
        Class clazz = null;
        if (MediaTypeTools.isSeries(mediaType)) {
            clazz = TVSeriesArtwork.class;
        } else {
            clazz = VideoArtwork.class;
        }
        List<AbstractArtwork> artworks = Lists.newArrayList();
        if (CollectionUtils.isNullOrEmpty(ids)) {
            return Lists.newArrayList();
        }
        Criteria criteria = currentSession().createCriteria(clazz);
        criteria.setReadOnly(true);
        criteria.setCacheable(enableCache);
        criteria.add(Restrictions.in("id", ids));
        // Asks for the requested language (or LanguageTools' default when it resolves none) plus
        // English; when the request is English the ImmutableSet holds only one value.
        criteria.add(Restrictions.in("language", ImmutableSet.of(LanguageTools.getOrDefaultLanguage(language), LanguageTools.LANG_EN)));
        // With isMaster false, master and non-master artworks are both returned.
        if (isMaster) {
            criteria.add(Restrictions.eq("master", 1));
        }
        // The limit applies to all ids combined, not to each id, and with no ORDER BY the query
        // does not define which rows are kept.
        if (maxResult > 0) {
            criteria.setFirstResult(0);
            criteria.setMaxResults(maxResult);
        }

        return (List<AbstractArtwork>) criteria.list();
    }


    // Keyed by id; ids without a row are absent from the map rather than mapped to null.
    public Map<Long, Meta4Query> getMeta4Query(Set<Long> ids) {
        if (CollectionUtils.isNullOrEmpty(ids)) {
            return Maps.newHashMap();
        }
        try {
            StatTools.startDBTimer("getMeta4Query");
            List<Meta4Query> meta4QueryList = currentSession().createCriteria(Meta4Query.class).add(Restrictions.in("id", ids)).list();
            Map<Long, Meta4Query> meta4QueryMap = Maps.newHashMap();
            meta4QueryList.forEach(e -> meta4QueryMap.put(e.getId(), e));
            return meta4QueryMap;
        } finally {
            StatTools.stopDBTimer("getMeta4Query");
        }
    }

    // Returns null when no localization has this name and throws when the name is not unique.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public LocalizationDDO queryLocalizationByName(String name) {
        try {
            StatTools.startDBTimer("queryLocalizationByName");
            return (LocalizationDDO) currentSession().createCriteria(LocalizationDDO.class).add(Restrictions.eq("name", name)).uniqueResult();
        } finally {
            StatTools.stopDBTimer("queryLocalizationByName");
        }
    }

    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<Region> loadRegions() {
        List<Region> regions = new ArrayList<>();
        try {
            StatTools.startDBTimer("loadRegions");
            // Highest "order" values come first.
            regions = currentSession().createCriteria(Region.class).addOrder(Order.desc("order")).list();
            return regions;
        } finally {
            StatTools.stopDBTimer("loadRegions");
        }
    }


    @Transactional(value = "metaTransactionManager", readOnly = true)
    public PlaylistDDO getPlaylistById(Long playlistId) {
        try {
            StatTools.startDBTimer("getPlaylistByIds");
            // Single playlist by primary key, or null when absent.
            return (PlaylistDDO) currentSession().createCriteria(PlaylistDDO.class).add(Restrictions.eq("id", playlistId)).uniqueResult();
        } finally {
            StatTools.stopDBTimer("getPlaylistByIds");
        }
    }

    // Returns child nodes whose parentPlaylistId is in the list as one flat list; callers group
    // them by parent.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<PlaylistNodeDDO> getPlaylistNodeByIds(List<Long> ids) {
        List<PlaylistNodeDDO> playlistNodeDDOS = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(ids)) {
            return playlistNodeDDOS;
        }
        try {
            StatTools.startDBTimer("getPlaylistNodeByIds");
            playlistNodeDDOS = currentSession().createCriteria(PlaylistNodeDDO.class).add(Restrictions.in("parentPlaylistId", ids)).list();
            return playlistNodeDDOS;
        } finally {
            StatTools.stopDBTimer("getPlaylistNodeByIds");
        }
    }

    // Returns every config row whose openId is in the list; an empty or null list returns without
    // a query.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<MetaOpenConfigDDO> getMetaOpenConfigByOpenIds(List<Long> openIds) {
        List<MetaOpenConfigDDO> metaOpenConfigDDOS = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(openIds)) {
            return metaOpenConfigDDOS;
        }
        try {
            StatTools.startDBTimer("getMetaOpenConfigByOpenIds");
            metaOpenConfigDDOS = currentSession().createCriteria(MetaOpenConfigDDO.class).add(Restrictions.in("openId", openIds)).list();
            return metaOpenConfigDDOS;
        } finally {
            StatTools.stopDBTimer("getMetaOpenConfigByOpenIds");
        }
    }

    // Returns all translation rows for the given playlist ids as one flat list; an empty or null
    // list returns without a query.
    @Transactional(value = "metaTransactionManager", readOnly = true)
    public List<PlaylistI18nDDO> getPlaylistI18nByIds(List<Long> ids) {
        List<PlaylistI18nDDO> playlistI18nDDOS = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(ids)) {
            return playlistI18nDDOS;
        }
        try {
            StatTools.startDBTimer("getPlaylistI18nByIds");
            playlistI18nDDOS = currentSession().createCriteria(PlaylistI18nDDO.class).add(Restrictions.in("playlistId", ids)).list();
            return playlistI18nDDOS;
        } finally {
            StatTools.stopDBTimer("getPlaylistI18nByIds");
        }
    }
}
