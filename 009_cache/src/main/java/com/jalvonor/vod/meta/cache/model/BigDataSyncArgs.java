/*
 * Groups sync tasks under their type code for a single batch.
 */
package com.jalvonor.vod.meta.cache.model;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class BigDataSyncArgs {
    //任务类型和对应的多个任务
    private Map<Integer,List<BaseSyncTask>> syncTaskMap;
}
