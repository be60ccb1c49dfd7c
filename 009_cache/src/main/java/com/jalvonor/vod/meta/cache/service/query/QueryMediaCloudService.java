/*
 * Looks up media cloud data by running Elasticsearch term queries, and turns rows or cloud ids
 * into MediaCloud objects, vms id sets and genre sets through Redis multi-gets. Most index lookups
 * skip rows whose status is DELETE and ask for pages of 10000. They collect results through
 * esCache as a Set and copy it into a List. The Redis lookups by cid go through a
 * QueryMediaService that init builds after field injection, so they work only once init has run.
 * The Redis paths record their elapsed time with TimeStatisticsTools under a REDIS- label.
 */
package com.jalvonor.vod.meta.cache.service.query;

import com.google.common.base.Joiner;
import com.jalvonor.vod.api.common.SetTool;
import com.jalvonor.vod.api.model.cloud.ECloudFileStatus;
import com.jalvonor.vod.es.api.client.EESFilterType;
import com.jalvonor.vod.es.api.model.service.cloud.MediaCloud;
import com.jalvonor.vod.es.api.model.service.cloud.MediaCloudSearchIndex;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.meta.cache.service.common.QueryMediaService;
import com.jalvonor.vod.meta.cache.util.EsCache;
import com.jalvonor.vod.meta.cache.util.RedisCache;
import com.jalvonor.vod.meta.cache.util.RedisPrefix;

import common.base.tools.stat.TimeStatisticsTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryMediaCloudService {

    @Autowired
    RedisCache redisCache;
    @Autowired
    EsCache esCache;

    /**
     * Stays null until init runs. It is built around the injected redisCache, which is why it
     * can't be created in a field initializer, where redisCache is not yet set.
     */
    QueryMediaService<Set<Long>> queryMediaService;

    @PostConstruct
    public void init(){
        queryMediaService=new QueryMediaService<Set<Long>>(redisCache);
    }

    /**
     * All three filters must hold: status is not DELETE, cid is one of cids, and resId is one of
     * resIds.
     */
    public List<MediaCloudSearchIndex> getSearchIndexByCidsAndResIds(Set<Long> cids,Set<String> resIds){
        ESSearchParameter parameter= ESSearchParameter.builder().index("media_cloud_search_index").type("media_cloud_search_index").size(10000);
        // Compares against the enum ordinal, so the stored status numbers must follow the
        // declaration order of ECloudFileStatus. Reordering that enum would change which rows are
        // dropped.
        parameter.add(ESTermFilterBuilder.builder("status").setValue(ECloudFileStatus.DELETE.ordinal()).setFilterType(EESFilterType.MUST_NOT));
        parameter.add(ESTermFilterBuilder.builder("cid").setValues(cids));
        parameter.add(ESTermFilterBuilder.builder("resId").setValues(resIds));
        Set<MediaCloudSearchIndex> indexes= esCache.searchWithScroll(parameter);
        return new ArrayList<>(indexes);
    }

    /**
     * Here "id" is the vms id. The season must match exactly, alongside the cid set and the DELETE
     * exclusion.
     */
    public List<MediaCloudSearchIndex> getSearchIndexByCidsAndVmsIdAndSeason(Set<Long> cids,Long id,Integer season){
        ESSearchParameter parameter= ESSearchParameter.builder().index("media_cloud_search_index").type("media_cloud_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("status").setValue(ECloudFileStatus.DELETE.ordinal()).setFilterType(EESFilterType.MUST_NOT));
        parameter.add(ESTermFilterBuilder.builder("cid").setValues(cids));
        parameter.add(ESTermFilterBuilder.builder("id").setValue(id));
        parameter.add(ESTermFilterBuilder.builder("season").setValue(season));
        Set<MediaCloudSearchIndex> indexes= esCache.searchWithScroll(parameter);
        return new ArrayList<>(indexes);
    }

    public List<MediaCloudSearchIndex> getSearchIndexByVmsId(Long vmsId){
        ESSearchParameter parameter= ESSearchParameter.builder().index("media_cloud_search_index").type("media_cloud_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("status").setValue(ECloudFileStatus.DELETE.ordinal()).setFilterType(EESFilterType.MUST_NOT));
        parameter.add(ESTermFilterBuilder.builder("id").setValue(vmsId));
        Set<MediaCloudSearchIndex> indexes= esCache.searchWithScroll(parameter);
        return new ArrayList<>(indexes);
    }

    /**
     * This is the only lookup by season and episode, and unlike its siblings it calls
     * esCache.search instead of searchWithScroll.
     */
    public List<MediaCloudSearchIndex> getSearchIndexByVmsId(Long vmsId,int season,int episode){
        ESSearchParameter parameter= ESSearchParameter.builder().index("media_cloud_search_index").type("media_cloud_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("status").setValue(ECloudFileStatus.DELETE.ordinal()).setFilterType(EESFilterType.MUST_NOT));
        parameter.add(ESTermFilterBuilder.builder("id").setValue(vmsId));
        parameter.add(ESTermFilterBuilder.builder("season").setValue(season));
        parameter.add(ESTermFilterBuilder.builder("episode").setValue(episode));
        Set<MediaCloudSearchIndex> indexes= esCache.search(parameter);
        return new ArrayList<>(indexes);
    }

    /**
     * Each index is turned into the key RedisPrefix.MediaCloud + documentId and fetched with one
     * mGet. The key-to-index map then puts each cached MediaCloud back under its index. Two
     * indexes with the same document id share one key, so only the last of them gets an entry.
     * Only keys that mGet returned appear in the result.
     */
    public Map<MediaCloudSearchIndex,MediaCloud> getMediaCloudByIndex(List<MediaCloudSearchIndex> searchIndexes){
        long beginTime=System.currentTimeMillis();
        Set<String> docIdSet=new HashSet<>();
        Map<String,MediaCloudSearchIndex> keyMap=new HashMap<>();
        for(MediaCloudSearchIndex searchIndex:searchIndexes){
            String key=RedisPrefix.MediaCloud+searchIndex.getDocumentId();
            docIdSet.add(key);
            keyMap.put(key,searchIndex);
        }
        Map<String, MediaCloud> map= redisCache.mGet(docIdSet);
        Map<MediaCloudSearchIndex,MediaCloud> cloudMap=new HashMap<>();
        for(Map.Entry<String, MediaCloud> e:map.entrySet()){
            // Drops any returned key that no requested index produced, so every map key is one of
            // the given indexes.
            if(!keyMap.containsKey(e.getKey()))continue;
            cloudMap.put(keyMap.get(e.getKey()),e.getValue());
        }
        TimeStatisticsTools.addTime("REDIS-getMediaCloudByIndex",1,System.currentTimeMillis()-beginTime);
        return cloudMap;
    }

    /**
     * Sends the cid set to the shared QueryMediaService under the MediaCloudCidId prefix. The
     * result maps each cid to a set of vms ids.
     */
    public Map<Long,Set<Long>> getVmsIdByCids(Set<Long> cidSet){
        long beginTime=System.currentTimeMillis();
        Map<Long,Set<Long>> result=queryMediaService.getObjectByVmsIds(RedisPrefix.MediaCloudCidId,cidSet);
        TimeStatisticsTools.addTime("REDIS-getVmsIdByCids",1,System.currentTimeMillis()-beginTime);
        return result;
    }

    /**
     * A cid with no entry yields a fresh empty set rather than a missing key.
     */
    public Set<Long> getGenreByCid(Long cid){
        Map<Long,Set<Long>> result=getGenreByCids(SetTool.asHashSet(cid));
        return result.getOrDefault(cid,new HashSet<>());
    }

    /**
     * Uses the same path as getVmsIdByCids, but with the CloudGenre prefix, so the sets hold genre
     * ids.
     */
    public Map<Long,Set<Long>> getGenreByCids(Set<Long> cidSet){
        long beginTime=System.currentTimeMillis();
        Map<Long,Set<Long>> result=queryMediaService.getObjectByVmsIds(RedisPrefix.CloudGenre,cidSet);
        TimeStatisticsTools.addTime("REDIS-getGenreByCids",1,System.currentTimeMillis()-beginTime);
        return result;
    }

    /**
     * Queries media_search_index, not the cloud index, and has no status filter. A row matches
     * when its cloudsAudioLanguage contains any "cid#language" pair from the cross product of both
     * lists.
     */
    public Set<MediaSearchIndex> getMediaSearchIndexes(Long vmsId, List<Long> userCidList, List<String> audios) {
        ESSearchParameter parameter=ESSearchParameter.builder().index("media_search_index").type("media_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("seriesId").setValue(vmsId));
        List<String> cloudLangs=new ArrayList<>();
        for(String language:audios){
            for(Long userCid:userCidList){
                // Nulls are skipped rather than written: cid 7 with "en" gives "7#en", and cid 7
                // with a null language gives just "7". If either list is empty, no pairs are
                // built.
                String cal= Joiner.on("#").skipNulls().join(userCid,language);
                cloudLangs.add(cal);
            }
        }
        parameter.add(ESTermFilterBuilder.builder("cloudsAudioLanguage").setValues(cloudLangs));
        return esCache.searchWithScroll(parameter);
    }

    /**
     * Has no status filter, unlike getSearchIndexByVmsId, so rows with DELETE status are returned
     * as well.
     */
    public List<MediaCloudSearchIndex> getSearchIndexByVmsIds(Long vmsId) {
        ESSearchParameter parameter= ESSearchParameter.builder().index("media_cloud_search_index").type("media_cloud_search_index").size(10000);
        parameter.add(ESTermFilterBuilder.builder("id").setValue(vmsId));
        Set<MediaCloudSearchIndex> indexes= esCache.searchWithScroll(parameter);
        return new ArrayList<>(indexes);
    }
}
