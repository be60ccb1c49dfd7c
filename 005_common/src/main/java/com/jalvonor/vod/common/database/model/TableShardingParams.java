package com.jalvonor.vod.common.database.model;

/**
 * One sharded table: its logical name, the actual data nodes (e.g. "db.t_order_${0..1}"), the sharding column
 * and the inline expression that picks the actual table (e.g. "t_order_${id % 2}").
 */
public class TableShardingParams {

    private final String tableName;
    private final String actualDataNodesExpression;
    private final String shardingColumn;
    private final String strategyExpression;

    public TableShardingParams(String tableName, String actualDataNodesExpression, String shardingColumn, String strategyExpression) {
        this.tableName = tableName;
        this.actualDataNodesExpression = actualDataNodesExpression;
        this.shardingColumn = shardingColumn;
        this.strategyExpression = strategyExpression;
    }

    public String getTableName() {
        return tableName;
    }

    public String getActualDataNodesExpression() {
        return actualDataNodesExpression;
    }

    public String getShardingColumn() {
        return shardingColumn;
    }

    public String getStrategyExpression() {
        return strategyExpression;
    }
}
