package com.jalvonor.vod.common.database.tool.access.constants;

/**
 * Operators of the DAO base's operator queries: each compares a field with a value.
 */
public enum EOperator {
    EQ, NE, GT, GE, LT, LE, LIKE, IN
}
