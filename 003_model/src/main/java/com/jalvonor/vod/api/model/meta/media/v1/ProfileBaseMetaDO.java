/*
 * Bundles a set of old VM ids with one BaseMetaDO.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.meta.base.v1.BaseMetaDO;

import java.util.HashSet;
import java.util.Set;

/**
 * 旧的VMId集合及基础元数据
 */
public class ProfileBaseMetaDO {
	/**
	 * As a HashSet it keeps each id once and does not keep order.
	 */
	private Set<Long> oldVmsSet = new HashSet<Long>();

	/**
	 * Defaults to a new MediaMetaDo, so the getter returns non-null unless the setter is given
	 * null; any BaseMetaDO may replace it.
	 */
	private BaseMetaDO baseMetaDO = new MediaMetaDo();

	public BaseMetaDO getBaseMetaDO() {
		return baseMetaDO;
	}

	public void setBaseMetaDO(BaseMetaDO baseMetaDO) {
		this.baseMetaDO = baseMetaDO;
	}

	public Set<Long> getOldVmsSet() {
		return oldVmsSet;
	}

	public void setOldVmsSet(Set<Long> oldVmsSet) {
		this.oldVmsSet = oldVmsSet;
	}
}
