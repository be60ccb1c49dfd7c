/*
 * Pairs native SQL text with its named parameters for AbstractBaseDao.query, which binds each
 * entry by name.
 */
package com.jalvonor.vod.common.database.tool.access;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A native SQL text with its named parameters (":name"), run by AbstractBaseDao.query.
 */
public class SqlScalars {

    private final String sql;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    public SqlScalars(String sql) {
        this.sql = sql;
    }

    /**
     * Returns this, so calls can be chained; adding a name again replaces its value.
     */
    public SqlScalars addParameter(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    public String getSql() {
        return sql;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
