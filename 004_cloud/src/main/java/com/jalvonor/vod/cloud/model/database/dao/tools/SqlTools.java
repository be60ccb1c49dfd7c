package com.jalvonor.vod.cloud.model.database.dao.tools;

import com.google.common.base.Strings;

public class SqlTools {

    /**
     * 构造Count语句
     */
    public static String getCountSql(String sql){
        // Returns "" for null, empty or from-less input; e.g. "SELECT a FROM t ORDER BY a" gives
        // "select count(1) as totalCount from t".
        if (Strings.isNullOrEmpty(sql)) return "";

        String countSql = "select count(1) as totalCount ";
        String countCause = "";

        //2.得到from后面的子句
        sql = sql.toLowerCase();
        int fromPos = sql.indexOf("from");
        if (fromPos == -1) return "";

        //3.得到order by的位置
        int orderByPos = sql.indexOf("order by");

        //4.截取from到order by之间的子句
        if (orderByPos!=-1){
            countCause = sql.substring(fromPos, orderByPos);
        }else {
            countCause = sql.substring(fromPos);
        }

        //5.拼接成COUNT SQL
        countSql += countCause.trim();

        return countSql ;
    }

}
