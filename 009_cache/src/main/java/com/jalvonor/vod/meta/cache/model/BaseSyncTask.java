/*
 * One sync task: a type code and the vms id it applies to.
 */
package com.jalvonor.vod.meta.cache.model;

import lombok.Data;

/*
 * 调接在sync任务的对象
 */
@Data
public class BaseSyncTask {
    private Integer type;
    private Long vmsId;


}
