/*
 * TV-series synopsis whose identity is the pair of inherited language and id fields.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.tv;

import com.google.common.base.Objects;
import com.jalvonor.vod.meta.model.database.ddo.media.base.AbstractSynopsis;

public class TVSeriesSynopsis extends AbstractSynopsis {

	private static final long serialVersionUID = 5866212400080212733L;

	/**
	 * The exact class check means a subclass or proxy of another class never compares equal;
	 * null-safe Objects.equal lets two null languages match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		TVSeriesSynopsis that = (TVSeriesSynopsis) o;
		return Objects.equal(this.language, that.language) &&
				Objects.equal(this.id, that.id);
	}

	/**
	 * Hashes the same two fields equals compares, keeping the two consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.language, this.id);
	}

}
