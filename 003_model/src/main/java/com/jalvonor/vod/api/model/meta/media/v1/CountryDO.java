/*
 * A country as a CommonName id and name pair, adding only constructors.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.CommonName;

/**
 * 国家信息
 */
public class CountryDO extends CommonName {
	public CountryDO(){}
	
	public CountryDO(long id, String name){
		super(id, name);
	}
}
