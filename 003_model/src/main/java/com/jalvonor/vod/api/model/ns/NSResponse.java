/*
 * Carries a response for one device: its id, the request time, a checksum, a cache duration and a
 * map from names to host lists, with only getters and setters.
 */
package com.jalvonor.vod.api.model.ns;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NSResponse extends AbstractPrintable {
    private String did;
    private long requestTime;
	/**
	 * The checksum and ns map default to non-null values, while did starts null and both numbers
	 * start at 0.
	 */
	private String checksum = "";
    private long cacheDuration = 0;
    private Map<String, List<NSHost>> ns = new HashMap<>();

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public Map<String, List<NSHost>> getNs() {
		return ns;
	}

	public void setNs(Map<String, List<NSHost>> ns) {
		this.ns = ns;
	}

	public long getCacheDuration() {
		return cacheDuration;
	}

	public void setCacheDuration(long cacheDuration) {
		this.cacheDuration = cacheDuration;
	}

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
