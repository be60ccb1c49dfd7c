/*
 * Drives MfcUserCloudService against MariaDB and the cloud Redis: binding cids and packages to
 * accounts, reading them back from cache and from the database, merging direct and package-granted
 * cids, flagging black-listed entries, and replacing bindings in bulk. Every id is base plus a
 * small offset, and base is drawn at random per test instance, so rows and keys from earlier runs
 * never collide. Cache keys are dropped through dropCaches whenever a read must come from MariaDB
 * rather than from Redis. storePackage writes package, detail and vendor-offer rows straight
 * through the DAO, so the service sees packages it did not create.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.api.model.cloud.ECloudAcctType;
import com.jalvonor.vod.cloud.cache.CloudRedisCache;
import com.jalvonor.vod.cloud.mfcusercloud.MfcUserCloudDao;
import com.jalvonor.vod.cloud.mfcusercloud.MfcUserCloudService;
import com.jalvonor.vod.cloud.mfcusercloud.UserCloudCidSummary;
import com.jalvonor.vod.cloud.model.database.ddo.CloudAcctBgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.CloudPkgBgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudPkgDdo;
import com.jalvonor.vod.cloud.model.database.ddo.VendorCloudPkgDdo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Binding cids and cloud packages to accounts, over MariaDB and the cloud Redis. Every test
 * takes fresh ids, so rows of earlier runs don't matter.
 */
@SpringBootTest(classes = VodApplication.class)
class CloudUserCloudServiceTest {

    @Autowired
    private MfcUserCloudService service;

    @Autowired
    private MfcUserCloudDao dao;

    @Autowired
    private CloudRedisCache cloudRedisCache;

    /**
     * Random in [1, 2^40) times 1000, at most about 1.1e15, well inside a long; offsets up to 999
     * stay inside this run's block, and the largest offset used here is 109.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1, 1L << 40) * 1000;

    /**
     * Row builder; passing 0 as the account suits service calls that take the account as a
     * separate argument.
     */
    private static MfcUserCloudDdo cloud(long account, long cid, long expiredTime, String alias) {
        MfcUserCloudDdo uc = new MfcUserCloudDdo();
        uc.setAccountId(account);
        uc.setCid(cid);
        uc.setExpiredTime(expiredTime);
        uc.setAcctAlias(alias);
        return uc;
    }

    /**
     * Package-binding builder; the same convention for account 0 as in cloud applies.
     */
    private static MfcUserCloudPkgDdo pkg(long account, long pkgId, long expiredTime) {
        MfcUserCloudPkgDdo ucp = new MfcUserCloudPkgDdo();
        ucp.setAccountId(account);
        ucp.setPkgId(pkgId);
        ucp.setExpiredTime(expiredTime);
        return ucp;
    }

    /** A cloud package with its cids as "cid:alias"; with a vendor offer when offered. */
    private void storePackage(long pkgId, boolean offered, String... cids) {
        // Package, details and offer go into one list, so a single storeAll writes all three
        // entity types.
        List<Object> rows = new ArrayList<>();
        MfcCloudPkgDdo pkg = new MfcCloudPkgDdo();
        pkg.setId(pkgId);
        rows.add(pkg);
        for (String cid : cids) {
            MfcCloudPkgDetailDdo detail = new MfcCloudPkgDetailDdo();
            detail.setPkgId(pkgId);
            // The cid is an offset from base: "11:p1-a" becomes cid base+11 with alias p1-a.
            detail.setCid(base + Long.parseLong(cid.split(":")[0]));
            detail.setAcctAlias(cid.split(":")[1]);
            // A per-package vodVno, checked later to show the detail rows carry this column
            // through.
            detail.setVodVno("vno-" + pkgId);
            rows.add(detail);
        }
        // A vendor offer decides the acctType of the merged cids: in
        // mergedViewKeepsLatestExpiryPerCid, cids from offered package 101 get 0 and those from
        // unoffered 102 get 1.
        if (offered) {
            VendorCloudPkgDdo offer = new VendorCloudPkgDdo();
            offer.setVendorId(base);
            offer.setPkgId(pkgId);
            rows.add(offer);
        }
        dao.storeAll(rows);
    }

    /**
     * Deletes the three per-account keys (clouds, packages, cid set), so the next read goes to
     * MariaDB and refills them.
     */
    private void dropCaches(long account) {
        cloudRedisCache.del("user-cloud-" + account, "user-cloud-pkg-" + account, "user-cids-" + account);
    }

    @Test
    void bindReadBackAndUnbind() {
        long a1 = base + 1;
        long a2 = base + 2;
        // A second cid for a1 marked PUBLIC; the acctType lookups below tell it apart from the
        // default-typed cid 11.
        MfcUserCloudDdo publicCid = cloud(a1, base + 12, 0, "two");
        publicCid.setAcctType(ECloudAcctType.PUBLIC.ordinal());
        // Each row carries its own account, so one call binds two cids to a1 and the same cid
        // base+11 to a2.
        service.setUserClouds(Arrays.asList(cloud(a1, base + 11, 0, "one"), publicCid, cloud(a2, base + 11, 0, "other")));
        // Rebinding (a1, base+11) replaces its alias and expiry instead of adding a third row, as
        // the size of 2 below shows.
        service.setUserCloud(cloud(a1, base + 11, 500, "renamed"));
        // These rows have account 0, and the reads under a1 show the account argument is the one
        // stored.
        service.setUserCloudPkgs(a1, Arrays.asList(pkg(0, base + 101, 0), pkg(0, base + 102, 0)));

        // from Redis, as the classes written
        List<MfcUserCloudDdo> cached = cloudRedisCache.get("user-cloud-" + a1);
        // The cache gives back MfcUserCloudDdo instances, not maps, so callers can cast the
        // elements.
        assertInstanceOf(MfcUserCloudDdo.class, cached.get(0));
        assertEquals(2, service.getUserCloudsByAccount(a1).size());
        assertEquals("renamed", service.getUserCloudsByAccountAndCid(a1, base + 11).getAcctAlias());
        assertEquals(500L, service.getUserCloudsByAccountAndCid(a1, base + 11).getExpiredTime());
        assertEquals("other", service.getUserCloudsOfCidMapByAccount(a2).get(base + 11).getAcctAlias());
        // With true, the PUBLIC cid gives null while cid 11 (default type) is found; with false,
        // the PUBLIC cid is found too.
        assertNull(service.getUserCloudsByAccountAndCidAndAccType(a1, base + 12, true));
        assertNotNull(service.getUserCloudsByAccountAndCidAndAccType(a1, base + 12, false));
        assertNotNull(service.getUserCloudsByAccountAndCidAndAccType(a1, base + 11, true));
        // from MariaDB once the keys are gone
        dropCaches(a1);
        // Read after the keys were dropped, so both cids must have reached the database, not only
        // the cache.
        assertEquals(new HashSet<>(Arrays.asList(base + 11, base + 12)), service.getUserCloudsOfCidMapByAccount(a1).keySet());
        // The read above may have refilled the keys, so they are dropped again for the package
        // read to come from MariaDB.
        dropCaches(a1);
        assertEquals(new HashSet<>(Arrays.asList(base + 101, base + 102)), service.getUserCloudPkgsOfPkgIdMapByAccount(a1).keySet());
        assertNotNull(service.getUserCloudPkgsByAccountAndPkgId(a1, base + 102));

        // Only account and cid are needed to remove a binding; the null alias plays no part.
        service.delUserCloud(cloud(a1, base + 11, 0, null));
        service.delUserCloudPkg(pkg(a1, base + 101, 0));
        // Read at once, without dropping caches, so the delete must also have updated or removed
        // the cached entries.
        assertNull(service.getUserCloudsByAccountAndCid(a1, base + 11));
        assertEquals(Collections.singleton(base + 102), service.getUserCloudPkgsOfPkgIdMapByAccount(a1).keySet());
        // After a reload from MariaDB one cid is left for a1, and a2's row with the same cid is
        // untouched.
        dropCaches(a1);
        assertEquals(1, service.getUserCloudsByAccount(a1).size());
        assertEquals(1, service.getUserCloudsByAccount(a2).size());

        // clearAccount removes both kinds of binding, cids and packages, for the account.
        service.clearAccount(a1);
        assertTrue(service.getUserCloudsByAccount(a1).isEmpty());
        assertTrue(service.getUserCloudPkgsByAccount(a1).isEmpty());
    }

    @Test
    void mergedViewKeepsLatestExpiryPerCid() {
        long a1 = base + 1;
        // Package 101 (offered) grants cids 11 and 12; package 102 (not offered) grants 12 and 13.
        storePackage(base + 101, true, "11:p1-a", "12:p1-b");
        storePackage(base + 102, false, "12:p2-b", "13:p2-c");
        // Direct bindings: cid 11 expiring at 1000 and cid 14 never expiring (0).
        service.setUserClouds(a1, Arrays.asList(cloud(0, base + 11, 1000, "direct"), cloud(0, base + 14, 0, "direct-d")));
        // Package 109 has no rows, so its binding contributes no cids and is not counted among the
        // account's packages.
        service.setUserCloudPkgs(Arrays.asList(pkg(a1, base + 101, 2000), pkg(a1, base + 102, 0), pkg(a1, base + 109, 0)));

        Map<Long, MfcUserCloudDdo> merged = service.getMergedUserCloudsOfCidMapByAccount(a1);

        // Cids 11, 12, 13 and 14, each once, although 11 and 12 come from two sources.
        assertEquals(4, merged.size());
        assertEquals("p1-a", merged.get(base + 11).getAcctAlias());   // package 2000 beats direct 1000
        assertEquals(2000L, merged.get(base + 11).getExpiredTime());
        // Cid 12 comes from 101 (2000) and from 102 (0); 0 counts as never expiring, so 102's
        // detail wins.
        assertEquals("p2-b", merged.get(base + 12).getAcctAlias());   // 0 never expires
        assertEquals(1, merged.get(base + 12).getAcctType());         // no vendor offers this package
        assertEquals(0, merged.get(base + 11).getAcctType());
        assertEquals("direct-d", service.getMergedUserCloudByAccountAndCid(a1, base + 14).getAcctAlias());
        assertEquals(4, service.getMergedUserCloudsByAccount(a1).size());
        assertEquals(2, service.getCloudPkgsByAccount(a1).size());    // package 109 doesn't exist
        assertEquals(2, service.getCloudPkgByAccountAndPkgId(a1, base + 102).getMfcCloudPkgDetails().size());
        assertEquals("vno-" + (base + 102), service.getCloudPkgByAccountAndPkgId(a1, base + 102).getMfcCloudPkgDetails().get(0).getVodVno()); // tenant column
        assertEquals(2000L, service.getUserCloudPkgDtosByAccount(a1).get(base + 101).getMfcUserCloudPkg().getExpiredTime());
    }

    @Test
    void cidSummaryFlagsBlackListedPackagesAndCids() {
        long a1 = base + 1;
        storePackage(base + 101, true, "11:x", "12:y");
        storePackage(base + 103, true, "11:x", "16:z");
        CloudPkgBgDdo blackPkg = new CloudPkgBgDdo();
        blackPkg.setPkgId(base + 103);
        blackPkg.setType(CloudAcctBgDdo.TYPE_BLACK);
        CloudPkgBgDdo blackMissingPkg = new CloudPkgBgDdo();
        blackMissingPkg.setPkgId(base + 104);
        blackMissingPkg.setType(CloudAcctBgDdo.TYPE_BLACK);
        CloudAcctBgDdo blackCid = new CloudAcctBgDdo();
        blackCid.setCid(base + 18);
        blackCid.setType(CloudAcctBgDdo.TYPE_BLACK);
        CloudAcctBgDdo greyCid = new CloudAcctBgDdo();
        greyCid.setCid(base + 19);
        greyCid.setType(CloudAcctBgDdo.TYPE_GREY);
        dao.storeAll(Arrays.asList(blackPkg, blackMissingPkg, blackCid, greyCid));
        service.setUserClouds(a1, Arrays.asList(cloud(0, base + 18, 0, "b"), cloud(0, base + 19, 0, "g")));
        service.setUserCloudPkgs(a1, Arrays.asList(pkg(0, base + 101, 0), pkg(0, base + 103, 0), pkg(0, base + 104, 0)));

        // The first summary is built from MariaDB and the second is served from what the first
        // cached; the loop checks that both agree.
        dropCaches(a1);
        Map<Long, UserCloudCidSummary> fresh = service.getCidSummaryByAccount(a1);
        Map<Long, UserCloudCidSummary> cached = service.getCidSummaryByAccount(a1);

        for (Map<Long, UserCloudCidSummary> summary : Arrays.asList(fresh, cached)) {
            Map<Long, Integer> types = new HashMap<>();
            // Keys are shifted back by base so the expectations can use the small offsets.
            summary.forEach((cid, s) -> types.put(cid - base, s.getType()));
            // 11 is also in the allowed package 101; 16 only in a black package (104 doesn't exist);
            // cid 18 black, 19 grey
            Map<Long, Integer> expected = new HashMap<>();
            expected.put(11L, 0);
            expected.put(12L, 0);
            // Package 103 is black and 104 is black but has no rows, so 16 is reached only through
            // a black package.
            expected.put(16L, 1);
            expected.put(18L, 1);
            // A grey cid is not flagged; only black entries give type 1.
            expected.put(19L, 0);
            assertEquals(expected, types);
        }
    }

    @Test
    void resetCloudsReplacesRowsAndDropsCaches() {
        long a1 = base + 1;
        long a2 = base + 2;
        // Start: a1 has cid 11, a2 has package 101; the reset swaps them to a1 with package 102
        // and a2 with cid 12.
        service.setUserClouds(a1, Collections.singletonList(cloud(0, base + 11, 0, "old")));
        service.setUserCloudPkgs(a2, Collections.singletonList(pkg(0, base + 101, 0)));
        Map<Long, List<MfcUserCloudDdo>> newClouds = new HashMap<>();
        newClouds.put(a2, Collections.singletonList(cloud(a2, base + 12, 0, "new")));
        Map<Long, List<MfcUserCloudPkgDdo>> newPkgs = new HashMap<>();
        newPkgs.put(a1, Collections.singletonList(pkg(a1, base + 102, 0)));

        // The old rows are read before the call, so they hold the state set up above.
        service.resetClouds(new HashSet<>(Arrays.asList(a1, a2)), service.getUserCloudsByAccount(a1),
                service.getUserCloudPkgsByAccount(a2), newClouds, newPkgs);

        // The reset drops a1's cloud key rather than refilling it.
        assertNull(cloudRedisCache.get("user-cloud-" + a1));
        assertTrue(service.getUserCloudsByAccount(a1).isEmpty());
        assertEquals(Collections.singleton(base + 102), service.getUserCloudPkgsOfPkgIdMapByAccount(a1).keySet());
        assertEquals("new", service.getUserCloudsByAccountAndCid(a2, base + 12).getAcctAlias());
        assertTrue(service.getUserCloudPkgsByAccount(a2).isEmpty());
    }

    @Test
    void accountWithoutBindingsGivesEmptyResults() {
        // This offset is never bound in this test, and base is fresh, so the account has no rows
        // or keys.
        long none = base + 9;

        assertTrue(service.getUserCloudsByAccount(none).isEmpty());
        assertTrue(service.getMergedUserCloudsByAccount(none).isEmpty());
        assertTrue(service.getCidSummaryByAccount(none).isEmpty());
        assertTrue(service.getCloudPkgsByAccount(none).isEmpty());
        assertTrue(service.getUserCloudPkgDtosByAccount(none).isEmpty());
        // A single-row lookup gives null where the collection reads above give empty results.
        assertNull(service.getUserCloudsByAccountAndCidAndAccType(none, base + 11, false));
    }
}
