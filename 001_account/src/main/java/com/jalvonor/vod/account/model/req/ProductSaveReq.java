/*
 * Product save request, with Lombok generating accessors, equality and text form.
 */
package com.jalvonor.vod.account.model.req;

import org.apache.commons.lang3.math.NumberUtils;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ProductSaveReq
{
    private Long id;
    private String region;
    private Long appMinVer;
    private Long appMaxVer;
    private Long rootNodeId;
    private String appId;
    /**
     * Starts at zero, so an unset default-tree flag is 0 rather than null.
     */
    private Integer defaultTree = NumberUtils.INTEGER_ZERO;

}
