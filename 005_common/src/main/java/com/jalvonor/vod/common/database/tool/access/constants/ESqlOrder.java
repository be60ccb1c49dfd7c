/*
 * Sort direction, ascending or descending, for SQL ordering.
 */
package com.jalvonor.vod.common.database.tool.access.constants;

public enum ESqlOrder {
    ASC, DESC
}
