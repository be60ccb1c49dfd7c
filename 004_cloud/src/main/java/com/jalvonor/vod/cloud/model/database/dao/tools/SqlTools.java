package com.jalvonor.vod.cloud.model.database.dao.tools;

import com.google.common.base.Strings;

public class SqlTools {

    /**
     * 构造Count语句
     */
    public static String getCountSql(String sql){
        // Returns "" for null, empty or from-less input; e.g. "SELECT a FROM t ORDER BY a" gives
        // "select count(1) as totalCount FROM t"; the clause keeps its case.
        if (Strings.isNullOrEmpty(sql)) return "";

        String countSql = "select count(1) as totalCount ";
        String countClause = "";

        //2.得到from后面的子句
        String lowerSql = sql.toLowerCase();
        int fromPos = lowerSql.indexOf("from");
        if (fromPos == -1) return "";

        //3.得到order by的位置
        int orderByPos = lowerSql.indexOf("order by");

        //4.截取from到order by之间的子句
        if (orderByPos!=-1){
            countClause = sql.substring(fromPos, orderByPos);
        }else {
            countClause = sql.substring(fromPos);
        }

        //5.拼接成COUNT SQL
        countSql += countClause.trim();

        return countSql ;
    }

}
