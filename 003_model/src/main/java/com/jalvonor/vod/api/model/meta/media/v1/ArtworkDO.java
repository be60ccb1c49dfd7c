/*
 * Describes one image of a media item: a numeric id, an EArtworkType, a URL and an int master
 * flag. It is built either empty or through the four-argument constructor.
 */
package com.jalvonor.vod.api.model.meta.media.v1;

import com.jalvonor.vod.api.model.common.AbstractPrintable;
import com.jalvonor.vod.api.model.constant.EArtworkType;

/**
 * 图片对象
 */
public class ArtworkDO extends AbstractPrintable {
	private long id;

	/**
	 * 图片类型,取值见 EArtworkType
	 */
	private EArtworkType type;

	/**
	 * 图片URL
	 */
	private String url;

	/**
	 * 是否主图
	 */
	private int master;

	public ArtworkDO(){}
	
	public ArtworkDO(long id, EArtworkType type, String url, int master){
		this.id=id;
		this.type=type;
		this.url=url;
		this.master=master;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EArtworkType getType() {
		return type;
	}

	public void setType(EArtworkType type) {
		this.type = type;
	}

	/**
	 * Enum.valueOf needs the exact constant name, so a name in another case or an unknown name
	 * throws IllegalArgumentException, null throws NullPointerException, and the field is then
	 * left unchanged.
	 */
	public void setType(String type) {
		this.type = EArtworkType.valueOf(type);
	}

	/**
	 * Performs the same conversion as setType(String), under a name that is not overloaded.
	 */
	public void setTypeStr(String type) {
		this.type = EArtworkType.valueOf(type);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getMaster() {
		return master;
	}

	public void setMaster(int master) {
		this.master = master;
	}

}
