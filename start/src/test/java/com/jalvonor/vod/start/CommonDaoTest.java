/*
 * Exercises the DAO base methods through CloudBaseDao on MariaDB: store, merge, delete, HQL and
 * SQL updates, filter queries, paging, counts and latest-update stamps. The CloudPkgBgDao bean is
 * used only as a CloudBaseDao. Before each test, setUp empties the vendor table, removes the
 * detail rows of package PKG and of pkgId 0, and stores three vendors. Those vendors are id 1
 * ("a", status 1, modified 1,000,000 ms), id 2 ("b", status 2, 3,000,000 ms) and id 3 ("c", status
 * 2, 2,000,000 ms). Every expected value below follows from those three rows.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvonor.vod.cloud.blackGrey.CloudPkgBgDao;
import com.jalvonor.vod.cloud.model.database.dao.CloudBaseDao;
import com.jalvonor.vod.cloud.model.database.ddo.MfcCloudPkgDetailDdo;
import com.jalvonor.vod.cloud.model.database.ddo.VendorInfoDdo;
import com.jalvonor.vod.common.database.tool.access.CriteriaFilterBuilder;
import com.jalvonor.vod.common.database.tool.access.SqlScalars;
import com.jalvonor.vod.common.database.tool.access.constants.EOperator;
import com.jalvonor.vod.common.database.tool.access.constants.ESqlOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/** The DAO base over MariaDB through CloudBaseDao, as the program's cloud DAO beans use it (cloudTransactionManager). */
@SpringBootTest(classes = VodApplication.class)
class CommonDaoTest {

    /**
     * A fixed package id for the detail rows; setUp deletes its rows, so each run starts from
     * none.
     */
    private static final long PKG = 913_000_001L;

    @Autowired
    private CloudPkgBgDao cloudPkgBgDao;
    /**
     * Typed as the base class, so only the shared DAO methods are called.
     */
    private CloudBaseDao dao;

    /**
     * The modified value is in milliseconds and becomes lastModifyTime; the latest-update checks
     * rely on these numbers.
     */
    private static VendorInfoDdo vendor(long id, String key, int status, long modified) {
        VendorInfoDdo vendor = new VendorInfoDdo();
        vendor.setVendorId(id);
        vendor.setVendorKey(key);
        vendor.setStatus(status);
        vendor.setLastModifyTime(new Date(modified));
        return vendor;
    }

    private static MfcCloudPkgDetailDdo detail(long cid, String alias) {
        MfcCloudPkgDetailDdo detail = new MfcCloudPkgDetailDdo();
        detail.setPkgId(PKG);
        detail.setCid(cid);
        detail.setAcctAlias(alias);
        return detail;
    }

    @BeforeEach
    void setUp() {
        dao = cloudPkgBgDao;
        // HQL on entity names; all vendor rows go, so the counts below see only the three stored
        // next.
        dao.executeUpdate("delete from VendorInfoDdo");
        dao.executeUpdate("delete from MfcCloudPkgDetailDdo where pkgId = :p", Collections.singletonMap("p", PKG));
        // Clearing pkgId 0 lets the count in rowsWithATwoColumnKey expect zero, so any row there
        // must come from this run.
        dao.executeUpdate("delete from MfcCloudPkgDetailDdo where pkgId = 0");
        dao.storeAll(Arrays.asList(vendor(1, "a", 1, 1000_000L), vendor(2, "b", 2, 3000_000L), vendor(3, "c", 2, 2000_000L)));
    }

    private static List<Long> ids(List<?> vendors) {
        return vendors.stream().map(v -> ((VendorInfoDdo) v).getVendorId()).collect(Collectors.toList());
    }

    /**
     * getData with false and one equality filter gives the single match or, as the test shows for
     * id 4, null.
     */
    private String vendorKey(long id) {
        return ((VendorInfoDdo) dao.getData(false, VendorInfoDdo.class, Collections.singletonMap("vendorId", id))).getVendorKey();
    }

    @Test
    void storesUpdatesMergesAndDeletes() {
        // Id 1 already exists, so this store is skipped and the key stays "a".
        dao.storeEntityIfAbsent(vendor(1, "not stored", 9, 0));
        dao.storeEntityIfAbsent(vendor(4, "d", 3, 0));
        // Two rows with the same id in one call: the last one is what is kept.
        dao.storeAllNoRepeat(Arrays.asList(vendor(5, "first", 1, 0), vendor(5, "last", 1, 0)));
        assertEquals("a", ((VendorInfoDdo) dao.findUniqueByNamedParameters("from VendorInfoDdo where vendorId = :id", Collections.singletonMap("id", 1L))).getVendorKey());
        assertEquals("last", ((VendorInfoDdo) dao.findById("from VendorInfoDdo where vendorId = :id", 5L).get(0)).getVendorKey());
        // Merge replaces the existing row 2, key included.
        dao.mergeEntity(vendor(2, "merged", 2, 0));
        dao.deleteAll(dao.find("from VendorInfoDdo where vendorId in (4, 5)"));

        Map<String, Object> params = new HashMap<>();
        params.put("key", "updated");
        params.put("ids", Arrays.asList(1L, 3L));
        // HQL uses entity and field names, and the result is the number of rows changed: ids 1 and
        // 3.
        assertEquals(2, dao.executeUpdate("update VendorInfoDdo set vendorKey = :key where vendorId in (:ids)", params));
        // Native SQL uses table and column names instead (mfc_vendor_info, vendor_id).
        assertEquals(1, dao.executeSqlUpdate("update mfc_vendor_info set status = :s where vendor_id = 3", Collections.singletonMap("s", 7)));
        assertEquals("merged", vendorKey(2));
        assertEquals(Arrays.asList(1L, 3L), ids(dao.findByNamedParameters("from VendorInfoDdo where vendorKey = :key order by vendorId", Collections.singletonMap("key", "updated"))));
        assertEquals(7, ((VendorInfoDdo) dao.getData(false, VendorInfoDdo.class, Collections.singletonMap("vendorId", 3L))).getStatus());
        assertNull(dao.getData(false, VendorInfoDdo.class, Collections.singletonMap("vendorId", 4L)));
        // Back to three rows after 4 and 5 were deleted.
        assertEquals(3, dao.excuteQueryCount("select count(*) from mfc_vendor_info"));
    }

    @Test
    void queriesByOperatorsPagesCountsAndLatestUpdate() {
        CriteriaFilterBuilder builder = new CriteriaFilterBuilder();
        builder.addFilter(EOperator.GT, "vendorId", 1L);
        // Filters build up in the builder, and this call returns the map holding both: vendorId >
        // 1 and status in (2, 5).
        Map<EOperator, Map<String, Object>> filters = builder.addFilter(EOperator.IN, "status", Arrays.asList(2, 5));
        // No order was asked for, so the ids are sorted before comparing.
        assertEquals(Arrays.asList(2L, 3L), ids(dao.getDataList(false, VendorInfoDdo.class, filters)).stream().sorted().collect(Collectors.toList()));

        assertEquals(Arrays.asList(2L, 3L), ids(dao.getListDataIn(false, VendorInfoDdo.class, Collections.singletonMap("vendorId", Arrays.asList(2L, 3L)))).stream().sorted().collect(Collectors.toList()));
        assertEquals(2, dao.getSetData(false, VendorInfoDdo.class, Collections.singletonMap("status", 2)).size());

        Map<String, ESqlOrder> order = Collections.singletonMap("vendorId", ESqlOrder.DESC);
        // The fourth argument acts as an offset: descending ids 3, 2, 1, skip 1, take 2, giving 2,
        // 1.
        assertEquals(Arrays.asList(2L, 1L), ids(dao.getPageData(VendorInfoDdo.class, null, order, 1, 2)));
        // Status 2 gives 3, 2 descending; skipping 1 leaves 2.
        assertEquals(Collections.singletonList(2L), ids(dao.getPageData(VendorInfoDdo.class, Collections.singletonMap("status", 2), order, 1, 5)));

        assertEquals(3L, dao.criteriaQueryCount(VendorInfoDdo.class));
        assertEquals(2L, dao.criteriaQueryCount(VendorInfoDdo.class, Collections.singletonMap("status", 2)));

        SqlScalars sql = new SqlScalars("select * from mfc_vendor_info where status = :status order by vendor_id");
        sql.addParameter("status", 2);
        // Native SQL paged the same way: status 2 ascending is 2, 3, and an offset of 1 leaves 3.
        assertEquals(Collections.singletonList(3L), ids(dao.query(VendorInfoDdo.class, sql, 1, 5)));

        // The greatest lastModifyTime over all rows, that of vendor 2.
        assertEquals(3000_000L, dao.getLatestUpdateTS(VendorInfoDdo.class, null));
        assertEquals(2000_000L, dao.getLatestUpdateDate(VendorInfoDdo.class, Collections.singletonMap("vendorId", 3L)).getTime());
        // No matching row gives 0 rather than null.
        assertEquals(0L, dao.getLatestUpdateTS(VendorInfoDdo.class, Collections.singletonMap("vendorId", 9L)));
        assertEquals(dao.getLatestUpdateTime(VendorInfoDdo.class, null), dao.queryDBStamp(VendorInfoDdo.class, "lastModifyTime"));
        // The stamp of vendorId comes back as text, "3", the highest of the ids 1 to 3.
        assertEquals("3", dao.queryDBStamp(VendorInfoDdo.class, "vendorId"));
    }

    /** MfcCloudPkgDetailDdo's key is (pkgId, cid): the entity is its own identifier. */
    @Test
    void rowsWithATwoColumnKey() {
        // Same key twice in one call: "last" is kept, then merged over below.
        dao.storeAllNoRepeat(Arrays.asList(detail(1, "first"), detail(1, "last")));
        // mergeAll updates the existing (PKG, 1) and inserts (PKG, 2).
        dao.mergeAll(Arrays.asList(detail(1, "merged"), detail(2, "new")));

        List<?> rows = dao.getListData(false, MfcCloudPkgDetailDdo.class, Collections.singletonMap("pkgId", PKG));
        Map<Long, String> aliases = rows.stream().map(r -> (MfcCloudPkgDetailDdo) r)
                .collect(Collectors.toMap(MfcCloudPkgDetailDdo::getCid, MfcCloudPkgDetailDdo::getAcctAlias));
        Map<Long, String> expected = new HashMap<>();
        expected.put(1L, "merged");
        expected.put(2L, "new");
        assertEquals(expected, aliases);
        // No write above lost its pkgId and fell to 0.
        assertEquals(0L, dao.criteriaQueryCount(MfcCloudPkgDetailDdo.class, Collections.singletonMap("pkgId", 0L)));

        // NE with null is "is not null", as EQ with null is "is null"
        MfcCloudPkgDetailDdo withSite = detail(2, "new");
        // Only cid 2 gets a site, so the not-null filter below must select only cid 2.
        withSite.setAcctSite("site");
        dao.mergeEntity(withSite);
        CriteriaFilterBuilder builder = new CriteriaFilterBuilder();
        builder.addFilter(EOperator.EQ, "pkgId", PKG);
        List<?> withSites = dao.getDataList(false, MfcCloudPkgDetailDdo.class, builder.addFilter(EOperator.NE, "acctSite", null));
        assertEquals(Collections.singletonList(2L), withSites.stream().map(r -> ((MfcCloudPkgDetailDdo) r).getCid()).collect(Collectors.toList()));
    }
}
