/*
 * Base mapping for file records keyed by an MD5 string of a path, also holding the path, its
 * Base64 form, a charset name and a checksum. Because @Id is on a getter, JPA maps these columns
 * through the getters and setters rather than the fields. Identity in equals and hashCode uses
 * only filepathMD5.
 */
package com.jalvonor.vod.meta.model.database.ddo.subtitle;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BaseFileModel extends AbstractLMI {

	private static final long serialVersionUID = 1L;

	private String filepath = "";

	private String filepathMD5 = "";

	private String filepathBase64 = "";

	private String fileCharset = "";

	private long checksum = -1;

	@Id
	@Column(name = "filepathMD5", length = 128)
	public String getFilepathMD5() {
		return filepathMD5;
	}
	
	public void setFilepathMD5(String filepathMD5) {
		this.filepathMD5 = filepathMD5;
	}

	@Column(name = "filepath", length = 2000)
	public String getFilepath() {
		return filepath;
	}
	
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	@Column(name = "filepathBase64", length = 2000)
	public String getFilepathBase64() {
		return filepathBase64;
	}
	
	public void setFilepathBase64(String filepathBase64) {
		this.filepathBase64 = filepathBase64;
	}

	@Column(name = "fileCharset", length = 100)
	public String getFileCharset() {
		return fileCharset;
	}
	
	public void setFileCharset(String fileCharset) {
		this.fileCharset = fileCharset;
	}

	@Column(name = "checksum", length = 100)
	public long getChecksum() {
		return checksum;
	}
	
	public void setChecksum(long checksum) {
		this.checksum = checksum;
	}

	/**
	 * Hashes only filepathMD5, which matches equals; a null value gives 31, from 31 * 1 + 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((filepathMD5 == null) ? 0 : filepathMD5.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This compares exact classes, so two different subclasses with the same filepathMD5 are
		// never equal.
		if (getClass() != obj.getClass())
			return false;
		BaseFileModel other = (BaseFileModel) obj;
		// Two nulls count as equal; the field starts as "", so null only appears after an explicit
		// set.
		if (filepathMD5 == null) {
			if (other.filepathMD5 != null)
				return false;
		} else if (!filepathMD5.equals(other.filepathMD5))
			return false;
		return true;
	}

}
