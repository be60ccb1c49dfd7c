/*
 * Names the two sort-direction strings, ascending and descending.
 */
package com.jalvonor.vod.api.model.filter.orderby;

public class OrderByConstant {

    /**
     * 升序排序
     */
    public final String ORDERBY_ASC  = "asc";

    /**
     * 降序排序
     */
    public final String ORDERBY_DESC = "desc";

}
