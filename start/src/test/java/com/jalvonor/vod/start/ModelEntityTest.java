/*
 * Saves one new row of each listed entity through the meta session factory in a single
 * transaction, then reads each one back by the id that save returned. A missing table, column or
 * mapping therefore fails the test. Two more reads check a composite key and a stored enum value.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.jalvonor.vod.api.model.cloud.ECloudSite;
import com.jalvonor.vod.api.model.user.EBizType;
import com.jalvonor.vod.meta.model.database.ddo.cloud.CloudAcctDdo;
import com.jalvonor.vod.meta.model.database.ddo.configuation.RegionSortDDO;
import com.jalvonor.vod.meta.model.database.ddo.control.essync.ESSyncCtrl;
import com.jalvonor.vod.meta.model.database.ddo.linked.LinkedSyncTaskDdo;
import com.jalvonor.vod.meta.model.database.ddo.media.common.CloudChannel;
import com.jalvonor.vod.meta.model.database.ddo.ops.dbg.DebugReportDdo;
import com.jalvonor.vod.meta.model.database.ddo.playlist.tvontheair.TVOnTheAirAll;
import com.jalvonor.vod.meta.model.database.ddo.playlist.tvontheair.TVOnTheAirLinked;
import com.jalvonor.vod.user.model.database.ddo.DeviceManufacturerDdo;
import com.jalvonor.vod.user.model.database.ddo.ReleaseInfoDdo;
import com.jalvonor.vod.user.model.database.ddo.UserBizDdo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;

/** Every 010/011 entity in the build maps to a MariaDB table of the meta session factory. */
@SpringBootTest(classes = VodApplication.class)
class ModelEntityTest {

    /**
     * The qualifier picks the meta factory among the program's session factories;
     * VodApplicationTest also uses cloudSessionFactory.
     */
    @Autowired
    @Qualifier("metaSessionFactory")
    private SessionFactory metaSessionFactory;

    @Test
    void aRowOfEachEntityIsStoredAndReadBack() {
        // The current time is a value that changes between runs, so item, maker and model names
        // and uids filled from it differ from the rows of earlier runs.
        long n = System.currentTimeMillis();
        RegionSortDDO regionSort = new RegionSortDDO();
        regionSort.setRegionSort("US,BR");
        TVOnTheAirAll onAir = new TVOnTheAirAll();
        onAir.setSeriesId(n);
        TVOnTheAirLinked onAirLinked = new TVOnTheAirLinked();
        onAirLinked.setSeriesId(n);
        DebugReportDdo report = new DebugReportDdo();
        report.setUid(n);
        report.setTimestampMS(String.valueOf(n));
        report.setContent("report");
        CloudChannel channel = new CloudChannel();
        channel.setCid(n);
        ESSyncCtrl ctrl = new ESSyncCtrl();
        ctrl.setItem("item" + n);
        LinkedSyncTaskDdo task = new LinkedSyncTaskDdo();
        task.setUid(n);
        task.setBatchNumber(1L);
        task.setSerialNumber(2L);
        CloudAcctDdo cloudAcct = new CloudAcctDdo();
        cloudAcct.setSite(ECloudSite.REDBOXES);
        DeviceManufacturerDdo manufacturer = new DeviceManufacturerDdo();
        manufacturer.setDeviceManufacturer("maker" + n);
        ReleaseInfoDdo release = new ReleaseInfoDdo();
        release.setModel("model" + n);
        UserBizDdo biz = new UserBizDdo();
        biz.setUid(n);
        biz.setExpireTS(n);
        // Ids are collected in this same order, so ids.get(i) is the key of rows.get(i).
        List<Object> rows = Arrays.asList(regionSort, onAir, onAirLinked, report, channel, ctrl, task, cloudAcct,
                manufacturer, release, biz);

        List<Serializable> ids = new ArrayList<>();
        try (Session session = metaSessionFactory.openSession()) {
            // All rows are committed together; if any save throws, the session closes with the
            // transaction uncommitted.
            Transaction tx = session.beginTransaction();
            for (Object row : rows) {
                ids.add(session.save(row));
            }
            tx.commit();
        }

        // A fresh session, so the reads go to the database rather than to the first session's
        // cache.
        try (Session session = metaSessionFactory.openSession()) {
            for (int i = 0; i < rows.size(); i++) {
                // The class name is the failure message and names the entity whose row was not
                // found.
                assertNotNull(session.get(rows.get(i).getClass(), ids.get(i)), rows.get(i).getClass().getName());
            }
            // UserBizDdo is looked up by an instance carrying uid and bizType. Finding it with
            // BIZ_BASE requires the row, saved without a bizType, to hold BIZ_BASE.
            UserBizDdo key = new UserBizDdo();
            key.setUid(n);
            key.setBizType(EBizType.BIZ_BASE);
            assertEquals(n, session.get(UserBizDdo.class, key).getExpireTS().longValue());
            // getCid() holds the id that save filled in, and the site must come back as the enum
            // REDBOXES.
            assertEquals(ECloudSite.REDBOXES, session.get(CloudAcctDdo.class, cloudAcct.getCid()).getSite());
        }
    }
}
