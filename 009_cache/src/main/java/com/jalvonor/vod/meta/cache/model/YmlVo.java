/*
 * Jackson reads the JSON field uid into uid; uid and date are primitives, so they stay 0 when
 * absent.
 */
package com.jalvonor.vod.meta.cache.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class YmlVo {
    //维护人员
    @JsonProperty("uid")
    private long uid;
    //时间
    private int date;

    private List<Long> vmsIds;

}
