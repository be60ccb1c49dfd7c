/*
 * Checks that a sharding DataSource built by an AbstractDBCfgWithSharding subclass routes each
 * inserted row to the physical table its id selects. A MariaDB DataSource is wrapped so that each
 * connection, and each statement and metadata object it hands out, is a dynamic proxy that reports
 * a jdbc:mysql URL and gives back the proxied connection. The test first creates and empties both
 * physical tables through a plain JdbcTemplate. It then inserts and reads through the sharding
 * DataSource and counts through the plain one, so the asserted counts come from its three inserts
 * alone.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalvonor.vod.common.database.model.TableShardingParams;
import com.jalvonor.vod.common.database.tool.configruation.AbstractDBCfgWithSharding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DelegatingDataSource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** A host's subclass of AbstractDBCfgWithSharding gives a DataSource that puts rows into the table the expression picks. */
@SpringBootTest(classes = VodApplication.class)
class CommonShardingTest {

    @Value("${spring.datasource.url}")
    private String url;
    @Value("${spring.datasource.username}")
    private String user;
    @Value("${spring.datasource.password}")
    private String password;

    /** The JDBC objects of a connection, answering getURL with jdbc:mysql and getConnection with the wrapped connection. */
    private static Object mysqlUrl(Object target, Object connection) {
        // PreparedStatement is tested before Statement because every PreparedStatement is also a
        // Statement. Checking Statement first would give a proxy that implements only Statement,
        // and the cast back to PreparedStatement would fail. Anything that is none of the three is
        // treated as DatabaseMetaData.
        Class<?> type = target instanceof Connection ? Connection.class : target instanceof PreparedStatement
                ? PreparedStatement.class : target instanceof Statement ? Statement.class : DatabaseMetaData.class;
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Statements and metadata are built with the connection proxy, so their getConnection
            // returns that proxy instead of the raw driver connection, which would report the
            // MariaDB URL again. For the connection itself this argument is null, so the call goes
            // through to the target.
            if ("getConnection".equals(method.getName()) && connection != null) {
                return connection;
            }
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the driver throws; rethrowing the cause lets callers
                // see the original SQLException rather than an InvocationTargetException.
                throw e.getCause();
            }
            if ("getURL".equals(method.getName())) {
                return ((String) result).replace("jdbc:mariadb:", "jdbc:mysql:");
            }
            if (result instanceof Statement || result instanceof DatabaseMetaData) {
                // When the target is the connection, the proxy itself becomes the connection that
                // the nested objects return. A chain from connection to statement to metadata
                // therefore always leads back to the same proxy.
                return mysqlUrl(result, connection == null ? proxy : connection);
            }
            return result;
        });
    }

    @Test
    void rowsLandInTheTableTheShardingExpressionPicks() throws Exception {
        // sharding-jdbc 3.0.0 knows MySQL, not MariaDB: the driver reports MySQL and its URL is shown as jdbc:mysql
        DataSource physical = new DelegatingDataSource(new DriverManagerDataSource(url + "?useMysqlMetadata=true", user, password)) {
            @Override
            public Connection getConnection() throws SQLException {
                return (Connection) mysqlUrl(super.getConnection(), null);
            }
        };
        JdbcTemplate jdbc = new JdbcTemplate(physical);
        // Creating and emptying both tables on every run makes the later counts depend only on
        // this test's three inserts.
        for (String table : new String[] {"t_shard_0", "t_shard_1"}) {
            jdbc.execute("create table if not exists " + table + " (id bigint primary key, name varchar(32))");
            jdbc.execute("delete from " + table);
        }

        AbstractDBCfgWithSharding cfg = new AbstractDBCfgWithSharding() {
            @Override
            protected DataSource createDataSouce() {
                return physical;
            }

            @Override
            protected List<TableShardingParams> configureTableShardingParams() {
                // The logical table t_shard maps onto vod.t_shard_0 and vod.t_shard_1, with id as
                // the sharding column. Id 1 goes to t_shard_1 (1 % 2 = 1), id 2 to t_shard_0 (2 %
                // 2 = 0) and id 3 to t_shard_1, which gives the counts of one and two checked at
                // the end.
                return Collections.singletonList(new TableShardingParams("t_shard", "vod.t_shard_${0..1}", "id", "t_shard_${id % 2}"));
            }

            @Override
            protected String configureDatabaseName() {
                // Matches the vod. prefix used in the data nodes above.
                return "vod";
            }
        };
        DataSource sharding = cfg.getShardingDataSource();
        try (Connection connection = sharding.getConnection();
             PreparedStatement insert = connection.prepareStatement("insert into t_shard (id, name) values (?, ?)")) {
            for (long id = 1; id <= 3; id++) {
                insert.setLong(1, id);
                insert.setString(2, "n" + id);
                insert.executeUpdate();
            }
            try (Statement select = connection.createStatement();
                 ResultSet rs = select.executeQuery("select name from t_shard where id = 2")) {
                rs.next();
                assertEquals("n2", rs.getString(1));
            }
        }
        // Counted through the plain JdbcTemplate, bypassing the sharding layer, so these
        // assertions see the physical tables directly.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from t_shard_0", Integer.class));
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from t_shard_1", Integer.class));
        assertEquals("n3", jdbc.queryForObject("select name from t_shard_1 where id = 3", String.class));
    }
}
