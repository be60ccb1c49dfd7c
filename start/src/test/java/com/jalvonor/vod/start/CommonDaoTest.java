package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvonor.vod.common.database.model.AbstractLMI;
import com.jalvonor.vod.common.database.tool.access.AbstractBaseDao;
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
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.sql.DataSource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBuilder;
import org.springframework.transaction.support.TransactionTemplate;

/** J13: the DAO base over MariaDB, as a host's DAO uses it (its own SessionFactory and transaction manager). */
@SpringBootTest(classes = VodApplication.class)
class CommonDaoTest {

    @Entity
    @Table(name = "t_j13_item")
    public static class Item extends AbstractLMI {
        @Id
        private long id;
        @Column(name = "name")
        private String name;
        @Column(name = "status")
        private int status;

        public Item() {
        }

        Item(long id, String name, int status, long modified) {
            this.id = id;
            this.name = name;
            this.status = status;
            setLastModifyTime(new Date(modified));
        }
    }

    private static SessionFactory sessionFactory;
    private static TransactionTemplate tx;
    private static final AbstractBaseDao dao = new AbstractBaseDao() {
        @Override
        public Session currentSession() {
            return sessionFactory.getCurrentSession();
        }
    };

    @Autowired
    private DataSource dataSource;

    private <T> T inTx(Supplier<T> work) {
        return tx.execute(status -> work.get());
    }

    @BeforeEach
    void setUp() {
        if (sessionFactory == null) {
            LocalSessionFactoryBuilder builder = new LocalSessionFactoryBuilder(dataSource);
            builder.addAnnotatedClasses(Item.class);
            builder.setProperty("hibernate.hbm2ddl.auto", "update");
            builder.setProperty("hibernate.dialect", "org.hibernate.dialect.MariaDB103Dialect");
            sessionFactory = builder.buildSessionFactory();
            tx = new TransactionTemplate(new HibernateTransactionManager(sessionFactory));
        }
        inTx(() -> dao.executeUpdate("delete from " + Item.class.getName()));
        inTx(() -> {
            dao.storeAll(Arrays.asList(new Item(1, "a", 1, 1000_000L), new Item(2, "b", 2, 3000_000L), new Item(3, "c", 2, 2000_000L)));
            return null;
        });
    }

    private static List<Long> ids(List<?> items) {
        return items.stream().map(i -> ((Item) i).id).collect(Collectors.toList());
    }

    @Test
    void storesUpdatesMergesAndDeletes() {
        inTx(() -> {
            dao.storeEntityIfAbsent(new Item(1, "not stored", 9, 0));
            dao.storeEntityIfAbsent(new Item(4, "d", 3, 0));
            dao.storeAllNoRepeat(Arrays.asList(new Item(5, "first", 1, 0), new Item(5, "last", 1, 0)));
            return null;
        });
        inTx(() -> {
            Item one = (Item) dao.findUniqueByNamedParameters("from " + Item.class.getName() + " where id = :id", Collections.singletonMap("id", 1L));
            assertEquals("a", one.name);
            assertEquals("last", ((Item) dao.findById("from " + Item.class.getName() + " where id = :id", 5L).get(0)).name);
            dao.mergeEntity(new Item(2, "merged", 2, 0));
            dao.deleteAll(dao.find("from " + Item.class.getName() + " where id in (4, 5)"));
            return null;
        });
        Map<String, Object> params = new HashMap<>();
        params.put("name", "updated");
        params.put("ids", Arrays.asList(1L, 3L));
        assertEquals(2, (int) inTx(() -> dao.executeUpdate("update " + Item.class.getName() + " set name = :name where id in (:ids)", params)));
        assertEquals(1, (int) inTx(() -> dao.executeSqlUpdate("update t_j13_item set status = :s where id = 3", Collections.singletonMap("s", 7))));
        inTx(() -> {
            assertEquals("merged", ((Item) dao.getData(false, Item.class, Collections.singletonMap("id", 2L))).name);
            assertEquals(Arrays.asList(1L, 3L), ids(dao.findByNamedParameters("from " + Item.class.getName() + " where name = :name order by id", Collections.singletonMap("name", "updated"))));
            assertEquals(7, ((Item) dao.getData(false, Item.class, Collections.singletonMap("id", 3L))).status);
            assertNull(dao.getData(false, Item.class, Collections.singletonMap("id", 4L)));
            assertEquals(3, dao.excuteQueryCount("select count(*) from t_j13_item"));
            return null;
        });
    }

    @Test
    void queriesByOperatorsPagesCountsAndLatestUpdate() {
        inTx(() -> {
            CriteriaFilterBuilder builder = new CriteriaFilterBuilder();
            builder.addFilter(EOperator.GT, "id", 1L);
            Map<EOperator, Map<String, Object>> filters = builder.addFilter(EOperator.IN, "status", Arrays.asList(2, 5));
            assertEquals(Arrays.asList(2L, 3L), ids(dao.getDataList(false, Item.class, filters)).stream().sorted().collect(Collectors.toList()));

            assertEquals(Arrays.asList(2L, 3L), ids(dao.getListDataIn(false, Item.class, Collections.singletonMap("id", Arrays.asList(2L, 3L)))).stream().sorted().collect(Collectors.toList()));
            assertEquals(2, dao.getSetData(false, Item.class, Collections.singletonMap("status", 2)).size());

            Map<String, ESqlOrder> order = Collections.singletonMap("id", ESqlOrder.DESC);
            assertEquals(Arrays.asList(2L, 1L), ids(dao.getPageData(Item.class, null, order, 1, 2)));
            assertEquals(Collections.singletonList(2L), ids(dao.getPageData(Item.class, Collections.singletonMap("status", 2), order, 1, 5)));

            assertEquals(3L, dao.criteriaQueryCount(Item.class));
            assertEquals(2L, dao.criteriaQueryCount(Item.class, Collections.singletonMap("status", 2)));

            SqlScalars sql = new SqlScalars("select id from t_j13_item where status = :status order by id");
            sql.addParameter("status", 2);
            assertEquals(Arrays.asList(2L, 3L), dao.query(null, sql, false).stream().map(o -> ((Number) o).longValue()).collect(Collectors.toList()));
            assertEquals(Collections.singletonList(3L), ids(dao.query(Item.class, sql, 1, 5)));

            assertEquals(3000_000L, dao.getLatestUpdateTS(Item.class, null));
            assertEquals(2000_000L, dao.getLatestUpdateDate(Item.class, Collections.singletonMap("id", 3L)).getTime());
            assertEquals(0L, dao.getLatestUpdateTS(Item.class, Collections.singletonMap("id", 9L)));
            assertEquals(dao.getLatestUpdateTime(Item.class, null), dao.queryDBStamp(Item.class, "lastModifyTime"));
            assertEquals("3", dao.queryDBStamp(Item.class, "id"));
            return null;
        });
    }
}
