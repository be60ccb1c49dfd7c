/*
 * JPA entity for the cloud_channel table, holding a channel name under a long key. It is kept in
 * Hibernate's second-level cache with nonstrict read-write concurrency and extends AbstractLMI.
 */
package com.jalvonor.vod.meta.model.database.ddo.media.common;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "cloud_channel")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class CloudChannel extends AbstractLMI {
	
	private static final long serialVersionUID = 7295610294869264456L;

	/**
	 * No generator is declared, so cid must be set before persisting; an unset primitive long
	 * stays 0.
	 */
	@Id
	@Column(name = "cid")
	private long cid;
	
	@Column(name = "channel_name")
	private String channelName;

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
}
