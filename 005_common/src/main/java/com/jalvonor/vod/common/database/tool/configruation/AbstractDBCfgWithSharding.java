/*
 * Base for configurations that wrap one subclass-supplied DataSource in a ShardingSphere sharding
 * DataSource, registered as the primary bean shardingDataSource. Subclasses supply the physical
 * source, the name it is registered under and per-table sharding parameters. getShardingDataSource
 * turns each parameter set into an inline table rule and hands the rules, plus a one-entry source
 * map, to ShardingDataSourceFactory. The showSql flag, if a subclass sets it before the bean is
 * built, adds sql.show to the factory properties. getDBConfig helps subclasses read connection
 * settings that may be stored encrypted.
 */
package com.jalvonor.vod.common.database.tool.configruation;

import com.google.common.base.Strings;
import com.jalvonor.vod.api.common.encrypt.AESUtils;
import com.jalvonor.vod.common.database.model.TableShardingParams;

import common.config.tools.config.ConfigTools3;

import io.shardingsphere.api.config.ShardingRuleConfiguration;
import io.shardingsphere.api.config.TableRuleConfiguration;
import io.shardingsphere.api.config.strategy.InlineShardingStrategyConfiguration;
import io.shardingsphere.shardingjdbc.api.ShardingDataSourceFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;

public abstract class AbstractDBCfgWithSharding
{
    protected Boolean showSql = false;
    
    protected abstract DataSource createDataSouce();
    protected abstract List<TableShardingParams> configureTableShardingParams();
    /**
     * Key of the only entry in the source map, so actual-data-nodes expressions can only name this
     * one data source.
     */
    protected abstract String configureDatabaseName();
    
    private List<TableRuleConfiguration> getTableRules()
    {
        List<TableRuleConfiguration> rules = new ArrayList<>();
        List<TableShardingParams> tableShardingParams = configureTableShardingParams();
        // No parameters yields an empty rule list, and the sharding source is then built with no
        // table rules.
        if (tableShardingParams == null || tableShardingParams.size() <= 0)
        {
            return rules;
        }
        
        for (TableShardingParams params : tableShardingParams)
        {
            TableRuleConfiguration rule = new TableRuleConfiguration();
            rule.setLogicTable(params.getTableName());
            rule.setActualDataNodes(params.getActualDataNodesExpression());
            // Each table is sharded by one column through an inline expression; for example column
            // id with t_order_${id % 2} sends id 7 to t_order_1.
            rule.setTableShardingStrategyConfig(
                new InlineShardingStrategyConfiguration(params.getShardingColumn(), params.getStrategyExpression()));
            rules.add(rule);
        }
        return rules;
    }
    
    @Primary
    @Bean(name = "shardingDataSource")
    public DataSource getShardingDataSource() throws SQLException
    {
        ShardingRuleConfiguration shardingRuleConfig = new ShardingRuleConfiguration();
        List<TableRuleConfiguration> tableRules = getTableRules();
        if (tableRules != null && tableRules.size() > 0)
        {
            shardingRuleConfig.getTableRuleConfigs().addAll(tableRules);
        }
        
        Properties p = new Properties();
        if (showSql)
        {
            p.setProperty("sql.show", "true");
        }
        // The empty HashMap is the config map; the properties stay empty unless showSql is true.
        return ShardingDataSourceFactory.createDataSource(createDataSourceMap(), shardingRuleConfig,
            new HashMap<String, Object>(), p);
    }
    
    private Map<String, DataSource> createDataSourceMap()
    {
        // Capacity 1 with load factor 1 holds the single entry without resizing.
        Map<String, DataSource> result = new HashMap<>(1, 1);
        
        DataSource dataSouce = createDataSouce();
        // Fails bean creation with a clear message rather than handing a null source to the
        // factory.
        if (dataSouce == null) {
            throw new RuntimeException("Datasource is not properly configured!");
        }
        result.put(configureDatabaseName(), dataSouce);
        
        return result;
    }
    
    /**
     * With a null or empty cryptKey the value is returned as configured; a decryption failure
     * becomes an IllegalStateException naming the key, with the cause attached.
     */
    protected String getDBConfig(String configKey, String cryptKey)
    {
        if (Strings.isNullOrEmpty(cryptKey))
        {
            return ConfigTools3.getString(configKey);
        }
        // Otherwise the value is encrypted with cryptKey (the AES tool) and is decrypted here.
        try
        {
            return AESUtils.decrypt(ConfigTools3.getString(configKey), cryptKey);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("cannot decrypt " + configKey, e);
        }
    }
}
