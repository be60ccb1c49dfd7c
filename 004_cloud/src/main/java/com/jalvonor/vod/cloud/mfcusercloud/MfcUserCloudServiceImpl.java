/*
 * Keeps each account's bindings of single cids and of cloud packages in the database, mirrors them
 * into three per-account Redis keys, and answers reads from those keys, rebuilding them from the
 * database when a key is absent. The set, del and clear methods write or delete rows through
 * mfcUserCloudDao and then call refreshAccount. refreshAccount reloads both lists, rewrites the
 * keys with configured expiries and caches a per-cid summary of the merged view. merge expands
 * every bound package into one entry per cid it contains, adds the directly bound cids and keeps a
 * single winner per cid. List-taking methods group their input by account id and run the
 * per-account method once per group, while resetClouds deletes the cache keys instead of
 * rebuilding them.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.api.common.ListTool;
import com.jalvonor.vod.api.common.MapTool;
import com.jalvonor.vod.api.common.SetTool;
import com.jalvonor.vod.api.model.cloud.ECloudAcctType;
import com.jalvonor.vod.cloud.blackGrey.CloudAcctBgDao;
import com.jalvonor.vod.cloud.blackGrey.CloudPkgBgDao;
import com.jalvonor.vod.cloud.cache.CloudRedisCache;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.VendorCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.dto.MfcCloudPkgDto;
import com.jalvonor.vod.cloud.model.database.dto.MfcUserCloudPkgDto;
import com.jalvonor.vod.common.tools.type.CollectionUtils;

import common.config.tools.config.ConfigTools3;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Cache keys are "user-cloud-" plus account id for direct bindings, "user-cloud-pkg-" plus account
 * id for package bindings, and "user-cids-" plus account id for the summary string set; readers
 * and clearAccountCaches build the same three prefixes, so a change to one spelling must be made
 * everywhere.
 */
@Service("mfcUserCloudService")
public class MfcUserCloudServiceImpl implements MfcUserCloudService {
    private static final Logger logger = LoggerFactory.getLogger(MfcUserCloudServiceImpl.class);

    /**
     * Read only in merge, where an empty vendor list for a package sets acctType to 1 on every cid
     * expanded from it.
     */
    @Autowired
    VendorCloudPkgCache vendorCloudPkgCache;

    @Autowired
    MfcUserCloudDao mfcUserCloudDao;

    /**
     * Holds the three per-account keys; get, mGet, setEx and del are the only operations this
     * class uses on it.
     */
    @Autowired
    CloudRedisCache cloudRedisCache;

    /**
     * Resolves pkgIds to package definitions with their cid details; used by the merge paths,
     * getCidBg and the package read methods.
     */
    @Autowired
    CloudPkgCacheService cloudPkgCacheService;

    /**
     * Converts merged entries to summaries and to and from the string set stored under the
     * "user-cids-" key.
     */
    @Autowired
    CidSummaryService cidSummaryService;

    /**
     * Queried only in getCidBg, with the cids bound directly to the account.
     */
    @Autowired
    CloudAcctBgDao cloudAcctBgDao;

    /**
     * Queried only in getCidBg, with the account's bound pkgIds.
     */
    @Autowired
    CloudPkgBgDao cloudPkgBgDao;


    /**
     * 为账号挂载点播cid，按cid进行新增或者更新(一次)
     *
     * @param userCloud
     */
    @Override
    public void setUserCloud(MfcUserCloudDdo userCloud) {
        // Delegates to the per-account overload, so the binding's own accountId decides which
        // account is written and refreshed.
        setUserClouds(userCloud.getAccountId(), ListTool.toList(userCloud));
    }

    /**
     * 为账号挂载点播cid，按cid进行新增或者更新(多次)
     *
     * @param userClouds
     */
    @Override
    public void setUserClouds(List<MfcUserCloudDdo> userClouds) {
        // Splits the list by accountId so each account gets one database lookup, one storeAll and
        // one refresh; the list must be non-null, since getAccountCloudsMap iterates it without a
        // check.
        Map<String, List<MfcUserCloudDdo>> accountMap = getAccountCloudsMap(userClouds);

        for (Map.Entry<String, List<MfcUserCloudDdo>> e : accountMap.entrySet()) {
            // The map key is String.valueOf of the account id, so parsing it back gives the same
            // long.
            long accountId = Long.parseLong(e.getKey());
            setUserClouds(accountId, e.getValue());
        }
    }

    /**
     * 为账号挂载点播cid，按cid进行新增或者更新(多次)
     *
     * @param userClouds
     */
    @Override
    public void setUserClouds(long accountId, List<MfcUserCloudDdo> userClouds) {
        // An empty or null list returns before any database or cache work, so no refresh happens
        // either.
        if (CollectionUtils.isNullOrEmpty(userClouds)) {
            return;
        }
        List<MfcUserCloudDdo> ucDdos = new ArrayList<>();
        // Loads the rows already stored for these cids in one query, so each input either updates
        // its existing row or becomes a new row.
        Set<Long> cids = userClouds.stream().map(s -> s.getCid()).collect(Collectors.toSet());
        Map<Long, MfcUserCloudDdo> ucMap = mfcUserCloudDao.getUserCloudsByAccountAndCids(accountId, cids);

        for (MfcUserCloudDdo uc : userClouds) {

            // If the input repeats a cid that already has a row, the same stored object is updated
            // twice and the later input's values win; if no row exists, each repeat becomes a
            // separate new object.
            MfcUserCloudDdo ucDdo = MapTool.get(ucMap, uc.getCid());
            if (ucDdo == null) {
                ucDdo = new MfcUserCloudDdo();
            }
            // Every field comes from the input except accountId, which comes from the parameter,
            // so a binding carrying another account id is still stored under this account.
            ucDdo.setAccountId(accountId);
            ucDdo.setAcctAlias(uc.getAcctAlias());
            ucDdo.setAcctType(uc.getAcctType());
            ucDdo.setExpiredTime(uc.getExpiredTime());
            ucDdo.setCid(uc.getCid());
            ucDdo.setPkgId(uc.getPkgId());
            ucDdo.setLastModifyTime(new Date());
            ucDdos.add(ucDdo);
        }
        if (!CollectionUtils.isNullOrEmpty(ucDdos)) {
            mfcUserCloudDao.storeAll(ucDdos);
        }
        //刷新相关账号
        refreshAccount(accountId);

    }

    /**
     * 删除accountId绑定的所有点播cid及套餐
     *
     * @param accountId
     */
    @Override
    public void clearAccount(long accountId) {
        // Gathers both row kinds into one list so a single deleteAll removes direct cid bindings
        // and package bindings together.
        List<MfcUserCloudDdo> mfcUserClouds = mfcUserCloudDao.getUserCloudsByAccount(accountId);
        List<MfcUserCloudPkgDdo> mfcUserCloudPkgs = mfcUserCloudDao.getUserCloudPkgsByAccount(accountId);
        List<Object> toDels = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(mfcUserClouds)) {
            toDels.addAll(mfcUserClouds);
        }
        if (!CollectionUtils.isNullOrEmpty(mfcUserCloudPkgs)) {
            toDels.addAll(mfcUserCloudPkgs);
        }
        // deleteAll is called even when both lists are empty; the refresh afterwards rewrites the
        // keys with empty lists.
        mfcUserCloudDao.deleteAll(toDels);
        //刷新相关账号
        refreshAccount(accountId);

    }

    /**
     * 解锁账号的点播cid(一次)
     *
     * @param userCloud
     */
    @Override
    public void delUserCloud(MfcUserCloudDdo userCloud) {
        // Only the cid of the argument is used; any other fields are ignored when deleting.
        delUserClouds(userCloud.getAccountId(), SetTool.asHashSet(userCloud.getCid()));
    }

    /**
     * 解锁账号的点播cid(多次)
     *
     * @param userClouds
     */
    @Override
    public void delUserClouds(List<MfcUserCloudDdo> userClouds) {
        Map<String, List<MfcUserCloudDdo>> accountMap = getAccountCloudsMap(userClouds);

        for (Map.Entry<String, List<MfcUserCloudDdo>> e : accountMap.entrySet()) {
            long accountId = Long.parseLong(e.getKey());

            // Collects the cids of this account's group; a cid listed more than once collapses
            // into the set.
            Set<Long> cidSet = new HashSet<>();
            if (!CollectionUtils.isNullOrEmpty(e.getValue())) {
                for (int i = 0; i < e.getValue().size(); i++) {
                    MfcUserCloudDdo uc = e.getValue().get(i);
                    cidSet.add(uc.getCid());
                }
            }
            delUserClouds(accountId, cidSet);
        }
    }

    /**
     * 解锁账号的点播cid
     *
     * @param cids
     */
    @Override
    public void delUserClouds(long accountId, Set<Long> cids) {
        // Returns before any refresh when no cids are given.
        if (CollectionUtils.isNullOrEmpty(cids)) {
            return;
        }
        // Only cids that actually have a stored row are deleted; unknown cids are skipped without
        // error, but the account is still refreshed.
        Map<Long, MfcUserCloudDdo> mfcUserCloudDdos =
                mfcUserCloudDao.getUserCloudsByAccountAndCids(accountId, cids);
        if (!CollectionUtils.isNullOrEmpty(mfcUserCloudDdos)) {
            mfcUserCloudDao.deleteAll(mfcUserCloudDdos.values());
        }

        //刷新相关账号
        refreshAccount(accountId);

    }

    /**
     * 根据账号ID,获取账号的所有点播云存储Cid
     *
     * @param accountId
     * @return
     */
    @Override
    public List<MfcUserCloudDdo> getUserCloudsByAccount(long accountId) {
        // Returns the raw direct bindings, without package expansion; a cache miss rebuilds all
        // three keys through refreshAccount.
        String key = "user-cloud-" + accountId;
        List<MfcUserCloudDdo> userClouds = cloudRedisCache.get(key);

        if (userClouds != null) {
            return userClouds;
        }

        try {
            // refreshAccount catches its own exceptions, so on a database failure this usually
            // returns the entity's unset list rather than reaching the catch below.
            RefreshAccountEntity result = refreshAccount(accountId);

            return result.getUserClouds();
        } catch (Exception ex) {
            logger.error("getUserCloudsByAccount()," + "exception.", ex);
            return null;
        }
    }

    /**
     * 根据账号ID,查询cid字符串信息
     *
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, UserCloudCidSummary> getCidSummaryByAccount(long accountId) {
        // The summary key stores strings; cidSummaryService.toObjects turns them back into
        // summaries keyed by cid.
        String key = "user-cids-" + accountId;
        Set<String> valueSet = cloudRedisCache.get(key);

        if (valueSet != null) {
            return cidSummaryService.toObjects(valueSet);
        }

        try {
            // On a miss the refresh has already written the summary key, but the result is built
            // here directly from the entity's merged list and a fresh black/grey list instead of
            // being read back.
            RefreshAccountEntity result = refreshAccount(accountId);
            List<Long> cidBg = getCidBg(result);

            Map<Long, UserCloudCidSummary> map = new HashMap<>();
            // If the refresh failed before setting the merged list, it is null and the method
            // returns an empty map.
            if (!CollectionUtils.isNullOrEmpty(result.getMergedUserClouds())) {
                for (int i = 0; i < result.getMergedUserClouds().size(); i++) {
                    // toSummary may return null for an entry; such entries are left out of the
                    // map.
                    UserCloudCidSummary cidSummary = cidSummaryService.toSummary(result.getMergedUserClouds().get(i), cidBg);
                    if (cidSummary != null) {
                        map.put(cidSummary.getCid(), cidSummary);
                    }
                }
            }
            return map;
        } catch (Exception ex) {
            logger.error("getCidSummaryByAccount()," + "exception.", ex);
            return null;
        }
    }

    /**
     * Computes the cids to flag from two sources: cids inside blacklisted packages that no
     * non-blacklisted bound package also contains, and directly bound cids that the account
     * blacklist DAO returns.
     */
    private List<Long> getCidBg(RefreshAccountEntity result) {
        List<Long> cidBg = new ArrayList<>();

        List<MfcUserCloudPkgDdo> userCloudPkgs = result.getUserCloudPkgs();
        List<MfcUserCloudDdo> userClouds = result.getUserClouds();


        if (!CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
            List<Long> bgPkgIds = cloudPkgBgDao.queryBlackList(pkgIds);

            if (!CollectionUtils.isNullOrEmpty(bgPkgIds)) {
                Set<Long> cids = new HashSet<>();
                Map<Long, MfcCloudPkgDto> pkgsByPkgIds = cloudPkgCacheService.getCloudPkgsByPkgIds(pkgIds);

                // diff holds the bound pkgIds the package blacklist did not return; their cids are
                // removed later so a cid still reachable through an allowed package is not
                // flagged.
                List<Long> diff = pkgIds.stream().filter(s -> !bgPkgIds.contains(s)).collect(Collectors.toList());
                // A package missing from the package cache has no cids.
                MfcCloudPkgDto noPkg = new MfcCloudPkgDto();
                noPkg.setMfcCloudPkgDetails(new ArrayList<>());

                for (Long pkgId : bgPkgIds) {
                    // Example: bound packages 1 and 2, blacklist returns 1, package 1 holds cids
                    // 10 and 11, package 2 holds 11; this adds 10 and 11, the next loop removes
                    // 11, leaving 10.
                    List<Long> collect = pkgsByPkgIds.getOrDefault(pkgId, noPkg).getMfcCloudPkgDetails().stream().map(s -> s.getCid()).collect(Collectors.toList());
                    cids.addAll(collect);
                }

                for (Long pkgId : diff) {
                    List<Long> collect = pkgsByPkgIds.getOrDefault(pkgId, noPkg).getMfcCloudPkgDetails().stream().map(s -> s.getCid()).collect(Collectors.toList());
                    cids.removeAll(collect);
                }
                // The result is a List, so a cid found by both sources appears twice.
                cidBg.addAll(cids);
            }
        }
        if (!CollectionUtils.isNullOrEmpty(userClouds)) {
            // Only the direct bindings are checked here; cids reached through packages are handled
            // by the first block.
            List<Long> cids = userClouds.stream().map(s -> s.getCid()).collect(Collectors.toList());
            List<Long> bgCids = cloudAcctBgDao.queryBlackList(cids);
            if (!CollectionUtils.isNullOrEmpty(bgCids)) {
                cidBg.addAll(bgCids);
            }
        }
        return cidBg;
    }

    /**
     * 根据账号ID,获取账号的所有点播云存储Cid
     *
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, MfcUserCloudDdo> getUserCloudsOfCidMapByAccount(long accountId) {
        // A null list from getUserCloudsByAccount yields an empty map.
        List<MfcUserCloudDdo> clouds = getUserCloudsByAccount(accountId);

        Map<Long, MfcUserCloudDdo> map = new HashMap<>();

        if (!CollectionUtils.isNullOrEmpty(clouds)) {
            // Collectors.toMap throws IllegalStateException if two direct bindings share a cid.
            map = clouds.stream().collect(Collectors.toMap(MfcUserCloudDdo::getCid, cloud -> cloud));
        }
        return map;
    }

    @Override
    public List<MfcUserCloudDdo> getMergedUserCloudsByAccount(long accountId) {
        // The list is built from the map's values, so it has one entry per cid in HashMap order.
        Map<Long, MfcUserCloudDdo> map = getMergedUserCloudsOfCidMapByAccount(accountId);

        return new ArrayList<>(map.values());
    }

    /**
     * Fills the two caller-owned lists in place instead of returning them; both keys are read in
     * one mGet so they come from a single round trip.
     */
    private void getUserCloudsAndUserCloudPkgsByAccount(long accountId, List<MfcUserCloudDdo> userClouds, List<MfcUserCloudPkgDdo> userCloudPkgs) {
        String ucKey = "user-cloud-" + accountId;
        String ucpKey = "user-cloud-pkg-" + accountId;

        Set<String> keys = new HashSet<>();
        keys.add(ucKey);
        keys.add(ucpKey);
        Map<String, Object> redisObjs = cloudRedisCache.mGet(keys);

        List<MfcUserCloudDdo> ucs = null;
        if (redisObjs != null && redisObjs.containsKey(ucKey) && redisObjs.get(ucKey) != null) {
            ucs = (List<MfcUserCloudDdo>) redisObjs.get(ucKey);
        }

        List<MfcUserCloudPkgDdo> ucps = null;
        if (redisObjs != null && redisObjs.containsKey(ucpKey) && redisObjs.get(ucpKey) != null) {
            ucps = (List<MfcUserCloudPkgDdo>) redisObjs.get(ucpKey);
        }

        // The cached values are used only when both keys are present; if either is missing both
        // lists are rebuilt, so the pair always comes from one source.
        if (ucs != null && ucps != null) {
            // Clearing first makes the out-lists hold only this account's data even if the caller
            // passed non-empty lists.
            userClouds.clear();
            userCloudPkgs.clear();

            userClouds.addAll(ucs);
            userCloudPkgs.addAll(ucps);
            return;
        }


        // If the refresh throws, the lists stay as the caller passed them (empty when called from
        // getMergedUserCloudsOfCidMapByAccount) and the error is only logged.
        try {
            RefreshAccountEntity result = refreshAccount(accountId);

            userClouds.clear();
            userCloudPkgs.clear();
            if (!CollectionUtils.isNullOrEmpty(result.getUserClouds())) {
                userClouds.addAll(result.getUserClouds());
            }
            if (!CollectionUtils.isNullOrEmpty(result.getUserCloudPkgs())) {
                userCloudPkgs.addAll(result.getUserCloudPkgs());
            }
        } catch (Exception ex) {
            logger.error("getUserCloudsByAccount()," + "exception.", ex);
        }
    }

    /**
     * 根据账号ID,获取账号的所有点播云存储Cid(返回Cid和MfcUserCloudDdo的对应Map)>
     *
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, MfcUserCloudDdo> getMergedUserCloudsOfCidMapByAccount(long accountId) {
        // Unlike the refresh path, this resolves packages through cloudPkgCacheService on every
        // call and does not use the merged view stored under "user-cids-".
        List<MfcUserCloudDdo> userClouds = new ArrayList<>();
        List<MfcUserCloudPkgDdo> userCloudPkgs = new ArrayList<>();

        getUserCloudsAndUserCloudPkgsByAccount(accountId, userClouds, userCloudPkgs);

        Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
        Map<Long, MfcCloudPkgDto> dtoMap = cloudPkgCacheService.getCloudPkgsByPkgIds(pkgIds);

        List<MfcUserCloudDdo> mergedUserClouds = merge(accountId, userClouds, userCloudPkgs, dtoMap);

        // merge keeps exactly one entry per cid, so toMap meets no duplicate keys here.
        return mergedUserClouds.stream().collect(
                Collectors.toMap(MfcUserCloudDdo::getCid, item -> item));
    }

    @Override
    public MfcUserCloudDdo getMergedUserCloudByAccountAndCid(long accountId, long cid) {
        // Runs the full merge for the account and picks one cid, so a cid bound through a package
        // is found as well as a direct one.
        Map<Long, MfcUserCloudDdo> map = getMergedUserCloudsOfCidMapByAccount(accountId);
        return map.get(cid);
    }

    /**
     * 根据账号ID,获取账号已购买的云存储套餐(<pkgId, MfcCloudPkgDto>>)
     *
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, MfcCloudPkgDto> getCloudPkgsByAccount(long accountId) {
        //获取已购买点播云存储套餐
        List<MfcUserCloudPkgDdo> userCloudPkgs = getUserCloudPkgsByAccount(accountId);
        // A failed load returns null from getUserCloudPkgsByAccount; treating it as empty gives an
        // empty pkgId set for the package lookup.
        if (userCloudPkgs == null) {
            userCloudPkgs = new ArrayList<>();
        }
        Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());

        return cloudPkgCacheService.getCloudPkgsByPkgIds(pkgIds);
    }

    /**
     * 根据账号ID,获取账号已购买的云存储套餐(<pkgId, MfcUserCloudPkgDto>>)
     *
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, MfcUserCloudPkgDto> getUserCloudPkgDtosByAccount(long accountId) {

        Map<Long, MfcUserCloudPkgDto> map = new HashMap<>();

        //获取已购买点播云存储套餐
        List<MfcUserCloudPkgDdo> userCloudPkgs = getUserCloudPkgsByAccount(accountId);

        // Returns an empty map rather than null both when nothing is bound and when the package
        // lookup gives nothing.
        if (CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            return map;
        }

        Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
        Map<Long, MfcCloudPkgDto> dtoMap = cloudPkgCacheService.getCloudPkgsByPkgIds(pkgIds);

        if (CollectionUtils.isNullOrEmpty(dtoMap)) {
            return map;
        }

        for (MfcUserCloudPkgDdo ucp : userCloudPkgs) {
            // Bound packages missing from the package lookup, or mapped to null, are skipped
            // instead of producing a DTO without details.
            if (!dtoMap.containsKey(ucp.getPkgId())) {
                continue;
            }
            MfcCloudPkgDto dto = dtoMap.get(ucp.getPkgId());
            if (dto == null) {
                continue;
            }

            MfcUserCloudPkgDto d = new MfcUserCloudPkgDto();
            d.setMfcUserCloudPkg(ucp);
            d.setMfcCloudPkgDetails(dto.getMfcCloudPkgDetails());
            d.setMfcCloudPkg(dto.getMfcCloudPkg());


            // Keyed by pkgId, so if the same pkgId is bound twice the later binding replaces the
            // earlier one.
            map.put(ucp.getPkgId(), d);
        }
        return map;
    }

    /**
     * 根据账号ID,获取已购买的云存储套餐,获取单个
     * @param accountId
     * @param pkgId
     * @return
     */
    @Override
    public MfcCloudPkgDto getCloudPkgByAccountAndPkgId(long accountId, long pkgId) {
        // Returns null when the account has no binding for pkgId or the package is not found.
        Map<Long, MfcCloudPkgDto> map = getCloudPkgsByAccount( accountId);
        return map.get(pkgId);
    }

    /**
     * 根据账号ID和cid，获取单个cid信息
     *
     * @param accountId
     * @param cid
     * @return
     */
    @Override
    public MfcUserCloudDdo getUserCloudsByAccountAndCid(long accountId, long cid) {
        // Looks only at direct bindings, so a cid reached only through a package returns null
        // here.
        List<MfcUserCloudDdo> userClouds = getUserCloudsByAccount(accountId);
        Map<Long, MfcUserCloudDdo> cidMap = new HashMap<>();
        if (!CollectionUtils.isNullOrEmpty(userClouds)) {
            for (MfcUserCloudDdo userCloud : userClouds) {
                // If the list repeats a cid, the later entry overwrites the earlier one.
                cidMap.put(userCloud.getCid(), userCloud);

            }
        }

        if (cidMap.containsKey(cid)) {
            return cidMap.get(cid);
        }
        return null;
    }

    /**
     * 根据账号ID和pkgId获取单个已购买的云存储套餐
     * @param accountId
     * @param pkgId
     * @return
     */
    @Override
    public MfcUserCloudPkgDdo getUserCloudPkgsByAccountAndPkgId(long accountId, long pkgId) {
        // Works on raw package bindings; the package definition itself is not loaded.
        Map<Long, MfcUserCloudPkgDdo> map = getUserCloudPkgsOfPkgIdMapByAccount(accountId);
        return map.get(pkgId);
    }

    /**
     * 根据账号ID获取所有已购买的云存储套餐
     * @param accountId
     * @return
     */
    @Override
    public List<MfcUserCloudPkgDdo> getUserCloudPkgsByAccount(long accountId) {
        // Same cache-then-refresh pattern as getUserCloudsByAccount, using the package key.
        String key = "user-cloud-pkg-" + accountId;
        List<MfcUserCloudPkgDdo> userCloudPkgs = cloudRedisCache.get(key);

        if (userCloudPkgs != null) {
            return userCloudPkgs;
        }

        try {
            RefreshAccountEntity result = refreshAccount(accountId);
            return result.getUserCloudPkgs();
        } catch (Exception ex) {
            logger.error("getUserCloudsByAccount()," + "exception.", ex);
            return null;
        }
    }

    /**
     * 根据账号ID获取所有已购买的云存储套餐(返回pkgId对应的Map)
     * @param accountId
     * @return
     */
    @Override
    public Map<Long, MfcUserCloudPkgDdo> getUserCloudPkgsOfPkgIdMapByAccount(long accountId) {
        Map<Long, MfcUserCloudPkgDdo> map = new HashMap<>();
        List<MfcUserCloudPkgDdo> pkgs = getUserCloudPkgsByAccount(accountId);
        if (!CollectionUtils.isNullOrEmpty(pkgs)) {
            for (MfcUserCloudPkgDdo pkg : pkgs) {
                // A repeated pkgId keeps the last binding in list order.
                map.put(pkg.getPkgId(), pkg);
            }
        }
        return map;
    }

    /**
     * 为账号挂载点播云存储套餐，按pkgId进行新增或者更新(一次)
     *
     * @param userCloudPkg
     */
    @Override
    public void setUserCloudPkg(MfcUserCloudPkgDdo userCloudPkg) {
        // Goes through the list overload, so the binding's own accountId selects the account.
        setUserCloudPkgs(ListTool.toList(userCloudPkg));
    }

    /**
     * 为账号挂载点播云存储套餐，按pkgId进行新增或者更新(多次)
     *
     * @param accountId
     * @param userCloudPkgs
     */
    @Override
    public void setUserCloudPkgs(long accountId, List<MfcUserCloudPkgDdo> userCloudPkgs) {
        // An empty or null list returns before the refresh.
        if (CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            return;
        }

        List<MfcUserCloudPkgDdo> ucDdos = new ArrayList<>();
        Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
        // Upsert by pkgId: existing rows for these pkgIds are reused and overwritten, others
        // become new rows.
        Map<Long, MfcUserCloudPkgDdo> ucMap = mfcUserCloudDao.getUserCloudPkgsByAccountAndPkgIds(accountId, pkgIds);

        for (MfcUserCloudPkgDdo uc : userCloudPkgs) {

            MfcUserCloudPkgDdo ucDdo = MapTool.get(ucMap, uc.getPkgId());
            if (ucDdo == null) {
                ucDdo = new MfcUserCloudPkgDdo();
            }
            // Only accountId, pkgId, expiredTime and lastModifyTime are set, so other fields of an
            // existing row keep their stored values.
            ucDdo.setAccountId(accountId);
            ucDdo.setPkgId(uc.getPkgId());
            ucDdo.setExpiredTime(uc.getExpiredTime());
            ucDdo.setLastModifyTime(new Date());
            ucDdos.add(ucDdo);
        }
        if (!CollectionUtils.isNullOrEmpty(ucDdos)) {
            mfcUserCloudDao.storeAll(ucDdos);
        }
        //刷新相关账号
        refreshAccount(accountId);
    }

    /**
     * Groups package bindings by String.valueOf(accountId); a null or empty input gives an empty
     * map.
     */
    private Map<String, List<MfcUserCloudPkgDdo>> getAccountCloudPkgMap(List<MfcUserCloudPkgDdo> userCloudPkgs) {
        Map<String, List<MfcUserCloudPkgDdo>> result = new HashMap<>();

        if (CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            return result;
        }

        for (MfcUserCloudPkgDdo uc : userCloudPkgs) {
            String key = String.valueOf(uc.getAccountId());
            List<MfcUserCloudPkgDdo> list = null;
            if (result.containsKey(key)) {
                list = result.get(key);
            } else {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(uc);
        }
        return result;
    }

    /**
     * 为账号挂载点播云存储套餐，按pkgId进行新增或者更新(多次)
     *
     * @param userCloudPkgs
     */
    @Override
    public void setUserCloudPkgs(List<MfcUserCloudPkgDdo> userCloudPkgs) {
        if (CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            return;
        }

        Map<String, List<MfcUserCloudPkgDdo>> accountMap = getAccountCloudPkgMap(userCloudPkgs);

        for (Map.Entry<String, List<MfcUserCloudPkgDdo>> e : accountMap.entrySet()) {
            String key = e.getKey();
            long accountId = Long.parseLong(key);

            List<MfcUserCloudPkgDdo> ucPkgs = e.getValue();

            setUserCloudPkgs(accountId, ucPkgs);
        }
    }

    /**
     * 删除账号的云存储套餐(一次)
     *
     * @param userCloudPkg
     */
    @Override
    public void delUserCloudPkg(MfcUserCloudPkgDdo userCloudPkg) {
        delUserCloudPkgs(ListTool.toList(userCloudPkg));
    }

    /**
     * 删除账号的云存储套餐
     *
     * @param pkgIds
     */
    @Override
    public void delUserCloudPkgs(long accountId, Set<Long> pkgIds) {
        // Only pkgIds that have a stored row for this account are deleted; the refresh runs even
        // when none matched.
        Map<Long, MfcUserCloudPkgDdo> pkgMap = mfcUserCloudDao.getUserCloudPkgsByAccountAndPkgIds(accountId, pkgIds);
        List<MfcUserCloudPkgDdo> pkgs = new ArrayList<>(pkgMap.values());

        if (pkgs.size() != 0) {
            mfcUserCloudDao.deleteAll(pkgs);
        }
        //刷新相关账号
        refreshAccount(accountId);
    }

    /**
     * 删除账号的云存储套餐(多次)
     *
     * @param userCloudPkgs
     */
    @Override
    public void delUserCloudPkgs(List<MfcUserCloudPkgDdo> userCloudPkgs) {
        if (CollectionUtils.isNullOrEmpty(userCloudPkgs)) {
            return;
        }

        Map<String, List<MfcUserCloudPkgDdo>> accountMap = getAccountCloudPkgMap(userCloudPkgs);

        for (Map.Entry<String, List<MfcUserCloudPkgDdo>> e : accountMap.entrySet()) {
            String key = e.getKey();

            // Keys from getAccountCloudPkgMap are the plain account id, so items[0] is the whole
            // key.
            String[] items = key.split("_");
            long accountId = Long.parseLong(items[0]);

            // Only pkgId is taken from each binding; other fields play no part in the delete.
            Set<Long> pkgIds = e.getValue().stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
            delUserCloudPkgs(accountId, pkgIds);
        }
    }

    /**
     * 根据accountId和cid获取点播cid，可限定只取私有类型
     *
     * @param accountId
     * @param cid
     * @param onlyPrivate 为true时只返回私有类型的cid
     * @return
     */
    @Override
    public MfcUserCloudDdo getUserCloudsByAccountAndCidAndAccType(long accountId, long cid, boolean onlyPrivate) {
        // Only direct bindings are considered; package-derived cids are not checked here.
        List<MfcUserCloudDdo> userClouds = getUserCloudsByAccount(accountId);
        Map<Long, MfcUserCloudDdo> cidMap = new HashMap<>();
        if (!CollectionUtils.isNullOrEmpty(userClouds)) {

            for (MfcUserCloudDdo userCloud : userClouds) {
                cidMap.put(userCloud.getCid(), userCloud);
            }
        }

        if (cidMap.containsKey(cid)) {

            MfcUserCloudDdo userCloud = cidMap.get(cid);
            // Without the private restriction any bound entry for the cid is returned.
            if (!onlyPrivate) {
                return userCloud;
            }

            // acctType is compared with the enum's ordinal, so the result depends on the
            // declaration order of ECloudAcctType.
            if (userCloud.getAcctType() == ECloudAcctType.PRIVATE.ordinal()) {
                return userCloud;
            }

        }

        return null;
    }

    /**
     * Replaces bindings for several accounts at once: deletes the given old rows, stores every
     * list in both maps, then drops the cache keys of accountIds so the next read rebuilds them
     * from the database.
     */
    @Override
    public void resetClouds(Set<Long> accountIds, List<MfcUserCloudDdo> mfcUserClouds, List<MfcUserCloudPkgDdo> mfcUserCloudPkgs, Map<Long, List<MfcUserCloudDdo>> newUserClouds, Map<Long, List<MfcUserCloudPkgDdo>> newUserCloudPkgs) {
        List<Object> toDels = new ArrayList<>();
        // addAll needs both old lists to be non-null; empty lists simply skip the delete.
        toDels.addAll(mfcUserClouds);
        toDels.addAll(mfcUserCloudPkgs);
        if (toDels.size() != 0) {
            mfcUserCloudDao.deleteAll(toDels);
        }

        List<Object> toAdds = new ArrayList<>();
        for (Map.Entry<Long, List<MfcUserCloudDdo>> e : newUserClouds.entrySet()) {
            toAdds.addAll(e.getValue());
        }
        for (Map.Entry<Long, List<MfcUserCloudPkgDdo>> e : newUserCloudPkgs.entrySet()) {
            toAdds.addAll(e.getValue());
        }

        if (toAdds.size() != 0) {
            mfcUserCloudDao.storeAll(toAdds);
        }

        // Keys are deleted rather than refreshed here, so accounts whose rows changed but are
        // missing from accountIds keep their old cached values until the keys expire.
        clearAccountCaches(accountIds);
    }

    /**
     * Removes all three keys per account in a single del call.
     */
    private void clearAccountCaches(Set<Long> accountIds) {
        Set<String> keys = new HashSet<>();
        for (Long accountId : accountIds) {
            String key = "user-cloud-" + accountId;
            keys.add(key);

            String pkgKey = "user-cloud-pkg-" + accountId;
            keys.add(pkgKey);

            String ucKey = "user-cids-" + accountId;
            keys.add(ucKey);
        }
        cloudRedisCache.del(keys.toArray(new String[0]));
    }

    /**
     * Reloads both binding lists from the database and rewrites the cache; exceptions are logged
     * and swallowed, so callers always get an entity, possibly with unset fields.
     */
    private RefreshAccountEntity refreshAccount(long accountId) {
        RefreshAccountEntity entity = new RefreshAccountEntity();
        try {
            List<MfcUserCloudDdo> userCloudsOfDb = getCloudByAccountByDb(accountId);
            List<MfcUserCloudPkgDdo> userCloudPkgsOfDb = getCloudPkgByAccountByDb(accountId);

            // The entity must hold both lists before setUserCloudRedis runs, because getCidBg
            // reads them from the entity.
            entity.setUserClouds(userCloudsOfDb);
            entity.setUserCloudPkgs(userCloudPkgsOfDb);
            setUserCloudRedis(accountId, userCloudsOfDb, userCloudPkgsOfDb, entity);
        } catch (Exception ex) {
            logger.error("refreshAccount(),exception.{}", ex);
        }

        return entity;
    }

    /**
     * 将账号的点播cid、云存储套餐及合并后的cid摘要写入缓存
     *
     * @param accountId
     * @param userClouds
     */
    private void setUserCloudRedis(long accountId, List<MfcUserCloudDdo> userClouds,
                                   List<MfcUserCloudPkgDdo> userCloudPkgs, RefreshAccountEntity entity) {
        // getCloudByAccountByDb replaces a null result with an empty list, so this guard only
        // stops a direct null argument.
        if (userClouds == null) {
            return;
        }
        try {
            String key = "user-cloud-" + accountId;
            // Each key has its own config entry; the default 4 * 60 * 60 gives 14400 seconds, four
            // hours.
            long expiredTime = ConfigTools3.getLong("mfc.cloudapi.refreshUserCloud.periodSeconds", 4 * 60 * 60);

            cloudRedisCache.setEx(key, userClouds, expiredTime);

            String pkgKey = "user-cloud-pkg-" + accountId;
            long pkgExpiredTime = ConfigTools3.getLong("mfc.cloudapi.refreshUserCloudPkg.periodSeconds", 4 * 60 * 60);
            cloudRedisCache.setEx(pkgKey, userCloudPkgs, pkgExpiredTime);

            // Package definitions come through cloudPkgCacheService; the merge uses them to expand
            // each bound package into cids.
            Set<Long> pkgIds = userCloudPkgs.stream().map(s -> s.getPkgId()).collect(Collectors.toSet());
            Map<Long, MfcCloudPkgDto> cloudPkgsOfDb = getCloudPkgsByPkgIdByDb(pkgIds);
            List<MfcUserCloudDdo> mergedClouds = merge(accountId, userClouds, userCloudPkgs, cloudPkgsOfDb);


            String ucKey = "user-cids-" + accountId;
            long ucExpiredTime = ConfigTools3.getLong("mfc.cloudapi.refreshUserCids.periodSeconds", 4 * 60 * 60);

            // The summary key stores the merged view, not the raw bindings, with the black/grey
            // flag. Any change to merge() therefore only shows up after the key is rebuilt.
            Set<String> cidSummarySet = cidSummaryService.toString(mergedClouds, getCidBg(entity));
            cloudRedisCache.setEx(ucKey, cidSummarySet, ucExpiredTime);

            // These are set only after all three keys are written, so a failure midway leaves the
            // entity without a merged list.
            entity.setCloudPkgs(cloudPkgsOfDb);
            entity.setMergedUserClouds(mergedClouds);

        } catch (Exception ex) {
            logger.error("setUserCloudRedis()," + "exception.", ex);
        }
    }

    /**
     * 将账号挂载点播和云存储合并为统一结构
     *
     * @param accountId
     * @param userClouds
     * @param userCloudPkgs
     * @return
     */
    private List<MfcUserCloudDdo> merge(long accountId, List<MfcUserCloudDdo> userClouds,
                                        List<MfcUserCloudPkgDdo> userCloudPkgs, Map<Long, MfcCloudPkgDto> cloudPkgs) {

        // Package-derived entries go in first and direct bindings after, but position does not
        // decide the winner; the comparator below does.
        List<MfcUserCloudDdo> ucs = new ArrayList<>();
        //处理云存储
        if (userCloudPkgs != null && cloudPkgs != null) {

            for (MfcUserCloudPkgDdo userCloudPkg : userCloudPkgs) {
                MfcCloudPkgDto dto = cloudPkgs.get(userCloudPkg.getPkgId());
                // A package whose definition is missing, or which has no header or no cid details,
                // adds nothing.
                if (dto == null || dto.getMfcCloudPkg() == null ||
                        CollectionUtils.isNullOrEmpty(dto.getMfcCloudPkgDetails())) {
                    continue;
                }
                MfcCloudPkgDdo pkg = dto.getMfcCloudPkg();
                int acctType = 0;

                List<VendorCloudPkgDdo> vendorPkgs = vendorCloudPkgCache.getVendorCloudPkgsByPkg(pkg.getId());
                if (CollectionUtils.isNullOrEmpty(vendorPkgs)) {
                    acctType = 1;
                }

                for (int j = 0; j < dto.getMfcCloudPkgDetails().size(); j++) {
                    MfcUserCloudDdo uc = new MfcUserCloudDdo();
                    MfcCloudPkgDetailDdo d = dto.getMfcCloudPkgDetails().get(j);

                    uc.setAccountId(accountId);
                    uc.setCid(d.getCid());
                    // Each cid from a package takes the package binding's expiry and the detail's
                    // alias, with no pkgId set.
                    uc.setExpiredTime(userCloudPkg.getExpiredTime());
                    uc.setAcctAlias(d.getAcctAlias());
                    uc.setAcctType(acctType);
                    ucs.add(uc);
                }
            }
        }

        if (userClouds != null) {
            ucs.addAll(userClouds);
        }

        //同一cid只保留一条：到期时间晚者优先，到期时间相同按名称排序
        Map<Long, List<MfcUserCloudDdo>> cloudMap = new HashMap<>();
        for (MfcUserCloudDdo uc : ucs) {
            List<MfcUserCloudDdo> clouds = null;
            if (cloudMap.containsKey(uc.getCid())) {
                clouds = cloudMap.get(uc.getCid());
            } else {
                clouds = new ArrayList<>();
                cloudMap.put(uc.getCid(), clouds);
            }
            clouds.add(uc);
        }

        for (Map.Entry<Long, List<MfcUserCloudDdo>> e : cloudMap.entrySet()) {
            if (e.getValue().size() <= 1) {
                continue;
            }

            // Comparator: null or 0 expiry counts as Long.MAX_VALUE, later expiry sorts first,
            // ties break by alias ascending with null as "". Example: expiries 500 and 0 for one
            // cid, the 0 entry wins; two entries with expiry 900 and aliases "b" and "a" keep "a".
            e.getValue().sort((m1, m2) -> {
                long exp1 = m1.getExpiredTime() == null ? 0 : m1.getExpiredTime();
                long exp2 = m2.getExpiredTime() == null ? 0 : m2.getExpiredTime();
                //到期时间为0视为永不过期，优先级最高
                if (exp1 == 0) {
                    exp1 = Long.MAX_VALUE;
                }
                if (exp2 == 0) {
                    exp2 = Long.MAX_VALUE;
                }
                if (exp1 > exp2) {
                    return -1;
                } else if (exp1 < exp2) {
                    return 1;
                }
                String alias1 = m1.getAcctAlias() == null ? "" : m1.getAcctAlias();
                String alias2 = m2.getAcctAlias() == null ? "" : m2.getAcctAlias();
                return alias1.compareTo(alias2);

            });
        }

        // The first element of each sorted group is kept; the output follows HashMap iteration
        // order, not input order.
        List<MfcUserCloudDdo> sortedClouds = new ArrayList<>();
        for (Map.Entry<Long, List<MfcUserCloudDdo>> e : cloudMap.entrySet()) {
            sortedClouds.add(e.getValue().get(0));
        }
        return sortedClouds;
    }

    /**
     * Groups by String.valueOf(accountId); a null list fails in the loop.
     */
    private Map<String, List<MfcUserCloudDdo>> getAccountCloudsMap(List<MfcUserCloudDdo> userClouds) {
        Map<String, List<MfcUserCloudDdo>> accountMap = new HashMap<>();
        for (MfcUserCloudDdo uc : userClouds) {
            String key = String.valueOf(uc.getAccountId());

            List<MfcUserCloudDdo> clouds = null;
            if (accountMap.containsKey(key)) {
                clouds = accountMap.get(key);
            } else {
                clouds = new ArrayList<>();
                accountMap.put(key, clouds);
            }
            clouds.add(uc);
        }
        return accountMap;
    }

    /**
     * The catch logs and rethrows, so refreshAccount sees the failure and skips the cache write.
     */
    private List<MfcUserCloudDdo> getCloudByAccountByDb(long accountId) {
        try {
            List<MfcUserCloudDdo> userClouds = mfcUserCloudDao
                    .getUserCloudsByAccount(accountId);
            if (userClouds == null) {
                userClouds = new ArrayList<>();
            }
            return userClouds;
        } catch (Exception ex) {
            logger.error("getCloudByAccountByDb()," + "exception.", ex);
            throw ex;
        }
    }

    private List<MfcUserCloudPkgDdo> getCloudPkgByAccountByDb(long accountId) {
        try {
            List<MfcUserCloudPkgDdo> userCloudPkgs = mfcUserCloudDao.getUserCloudPkgsByAccount(accountId);

            if (userCloudPkgs == null) {
                userCloudPkgs = new ArrayList<>();
            }
            return userCloudPkgs;
        } catch (Exception ex) {
            logger.error("getCloudPkgByAccountByDb()," + "exception.", ex);
            throw ex;
        }
    }

    /**
     * Despite running on the refresh path, this lookup goes through cloudPkgCacheService, the same
     * source as the read paths.
     */
    private Map<Long, MfcCloudPkgDto> getCloudPkgsByPkgIdByDb(Set<Long> pkgIds) {
        try {
            return cloudPkgCacheService.getCloudPkgsByPkgIds(pkgIds);
        } catch (Exception ex) {
            logger.error("getCloudPkgsByPkgIdByDb()," + "exception.", ex);
            throw ex;
        }
    }
}
