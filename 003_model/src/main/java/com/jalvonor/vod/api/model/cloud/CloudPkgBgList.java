/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these three fields.
 */
package com.jalvonor.vod.api.model.cloud;

import lombok.Data;

@Data
public class CloudPkgBgList {

	private String pkgId;

	private int type;

	private int status;

}
