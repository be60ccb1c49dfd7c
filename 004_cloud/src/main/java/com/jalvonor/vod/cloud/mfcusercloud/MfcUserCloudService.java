/*
 * Declares cache operations for user cloud records and user cloud package records. They cover
 * storing records singly, as lists or with an account, and deleting them. Reads go by account, by
 * cid or by package id, and there are also merged records, package DTOs and cid summaries.
 * clearAccount and resetClouds act on whole accounts at once.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.dto.MfcCloudPkgDto;
import com.jalvonor.vod.cloud.model.database.dto.MfcUserCloudPkgDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MfcUserCloudService {
    void setUserCloud(MfcUserCloudDdo userCloud);
    void setUserClouds(List<MfcUserCloudDdo> userClouds);

    void setUserClouds(long account, List<MfcUserCloudDdo> userClouds);

    void delUserCloud(MfcUserCloudDdo userCloud);
    void delUserClouds(List<MfcUserCloudDdo> userClouds);
    /**
     * Takes the cids as a Set, so the same cid cannot be passed twice in one call.
     */
    void delUserClouds(long account, Set<Long> cids);

    List<MfcUserCloudDdo> getUserCloudsByAccount(long account);

    Map<Long, MfcUserCloudDdo> getUserCloudsOfCidMapByAccount(long account);

    Map<Long, MfcUserCloudDdo> getMergedUserCloudsOfCidMapByAccount(long account);

    //对已经合并的MfcUserCloudDdo 缓存数据 按账号与cid
    MfcUserCloudDdo getMergedUserCloudByAccountAndCid(long account, long cid);

    Map<Long, MfcCloudPkgDto> getCloudPkgsByAccount(long account);

    MfcCloudPkgDto getCloudPkgByAccountAndPkgId(long account, long pkgId);


    //返回所有合并后的用户群组（MfcUserCloudDdo）
    List<MfcUserCloudDdo> getMergedUserCloudsByAccount(long account);

    MfcUserCloudDdo getUserCloudsByAccountAndCid(long account, long cid);

    MfcUserCloudPkgDdo getUserCloudPkgsByAccountAndPkgId(long account, long pkgId);
    List<MfcUserCloudPkgDdo> getUserCloudPkgsByAccount(long account);

    Map<Long, MfcUserCloudPkgDdo> getUserCloudPkgsOfPkgIdMapByAccount(long account);

    Map<Long, MfcUserCloudPkgDto> getUserCloudPkgDtosByAccount(long account);

    // cache MfcUserCloudPkgDdo
    void setUserCloudPkg(MfcUserCloudPkgDdo userCloudPkg);
    void setUserCloudPkgs(long account, List<MfcUserCloudPkgDdo> userCloudPkgs);
    void setUserCloudPkgs(List<MfcUserCloudPkgDdo> userCloudPkgs);


    // del MfcUserCloudPkgDdo
    void delUserCloudPkg(MfcUserCloudPkgDdo userCloudPkg);
    /**
     * Like delUserClouds with an account, takes a Set of package ids, so duplicates collapse
     * before the call.
     */
    void delUserCloudPkgs(long account, Set<Long> pkgIds);
    void delUserCloudPkgs(List<MfcUserCloudPkgDdo> userCloudPkgs);

    /**
     * With onlyPrivate, a cid that is not of type PRIVATE gives null.
     */
    MfcUserCloudDdo getUserCloudsByAccountAndCidAndAccType(long account, long cid,  boolean onlyPrivate);

    /**
     * The value type is the summary that CidSummaryService.toObjects builds and keys by cid.
     */
    Map<Long, UserCloudCidSummary> getCidSummaryByAccount(long account);

    void clearAccount(long account);

    /**
     * accountIds are the accounts whose cached entries are dropped; only the values of the two
     * maps are stored.
     */
    void resetClouds(Set<Long> accountIds,
                     List<MfcUserCloudDdo> userClouds,
                     List<MfcUserCloudPkgDdo> userCloudPkgs,
                     Map<Long, List<MfcUserCloudDdo>> cidToUserClouds,
                     Map<Long, List<MfcUserCloudPkgDdo>> pkgIdToUserCloudPkgs);
}
